/*
 * Writes EnvironmentProperties as a JSON object whose only member, PropertyGroups, is a list. Each
 * element is wrapped by asSdkSerializable with serializePropertyGroupDocument, so nested groups
 * are written into this list on the same serializer.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.EnvironmentProperties
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeEnvironmentPropertiesDocument(serializer: Serializer, input: EnvironmentProperties) {
    val PROPERTYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PropertyGroups"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROPERTYGROUPS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.propertyGroups != null) {
            // A null list leaves the key out entirely, while an empty list still opens the field,
            // so absence and an empty array stay distinct in the output.
            listField(PROPERTYGROUPS_DESCRIPTOR) {
                for (el0 in input.propertyGroups) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializePropertyGroupDocument))
                }
            }
        }
    }
}
