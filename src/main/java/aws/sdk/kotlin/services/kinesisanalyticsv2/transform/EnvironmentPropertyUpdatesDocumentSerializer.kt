/*
 * Writes EnvironmentPropertyUpdates as a JSON object whose only possible key is PropertyGroups,
 * encoding each list element with serializePropertyGroupDocument wrapped as an SdkSerializable.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.EnvironmentPropertyUpdates
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEnvironmentPropertyUpdatesDocument(serializer: Serializer, input: EnvironmentPropertyUpdates) {
    val PROPERTYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PropertyGroups"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROPERTYGROUPS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When propertyGroups is null the key is left out entirely, but a non-null empty list
        // still opens the list field.
        if (input.propertyGroups != null) {
            listField(PROPERTYGROUPS_DESCRIPTOR) {
                for (el0 in input.propertyGroups) {
                    // Elements are written in list order, each as a nested object.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializePropertyGroupDocument))
                }
            }
        }
    }
}
