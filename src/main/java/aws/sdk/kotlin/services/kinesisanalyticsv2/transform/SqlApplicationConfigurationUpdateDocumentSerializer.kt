/*
 * Writes a SqlApplicationConfigurationUpdate as a JSON object whose only field is the InputUpdates
 * array.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.SqlApplicationConfigurationUpdate
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeSqlApplicationConfigurationUpdateDocument(serializer: Serializer, input: SqlApplicationConfigurationUpdate) {
    val INPUTUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InputUpdates"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTUPDATES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.inputUpdates != null) {
            listField(INPUTUPDATES_DESCRIPTOR) {
                // Each update element is written as a nested object by
                // serializeInputUpdateDocument, in list order. A null inputUpdates leaves the key
                // out, and an empty list yields an empty array.
                for (el0 in input.inputUpdates) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeInputUpdateDocument))
                }
            }
        }
    }
}
