/*
 * Writes a SqlApplicationConfiguration as a JSON object with three arrays: Inputs, Outputs and
 * ReferenceDataSources. Each element is wrapped with its own document serializer so it is written
 * as a nested object.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.SqlApplicationConfiguration
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeSqlApplicationConfigurationDocument(serializer: Serializer, input: SqlApplicationConfiguration) {
    val INPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Inputs"))
    val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Outputs"))
    val REFERENCEDATASOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReferenceDataSources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTS_DESCRIPTOR)
        field(OUTPUTS_DESCRIPTOR)
        field(REFERENCEDATASOURCES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list drops the Inputs key entirely, while a non-null empty list is still written
        // as an empty array.
        if (input.inputs != null) {
            listField(INPUTS_DESCRIPTOR) {
                for (el0 in input.inputs) {
                    // asSdkSerializable pairs the element with serializeInputDocument, so
                    // serializeSdkSerializable writes it as an object inside the array. Elements
                    // keep the list's order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeInputDocument))
                }
            }
        }
        if (input.outputs != null) {
            listField(OUTPUTS_DESCRIPTOR) {
                for (el0 in input.outputs) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeOutputDocument))
                }
            }
        }
        if (input.referenceDataSources != null) {
            listField(REFERENCEDATASOURCES_DESCRIPTOR) {
                for (el0 in input.referenceDataSources) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeReferenceDataSourceDocument))
                }
            }
        }
    }
}
