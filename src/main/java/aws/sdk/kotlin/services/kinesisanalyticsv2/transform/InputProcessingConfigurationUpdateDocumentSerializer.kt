/*
 * Writes an InputProcessingConfigurationUpdate as a JSON object whose single optional member,
 * InputLambdaProcessorUpdate, is written as a nested object by
 * serializeInputLambdaProcessorUpdateDocument. A null member leaves the outer object empty.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.InputProcessingConfigurationUpdate
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeInputProcessingConfigurationUpdateDocument(serializer: Serializer, input: InputProcessingConfigurationUpdate) {
    val INPUTLAMBDAPROCESSORUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InputLambdaProcessorUpdate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTLAMBDAPROCESSORUPDATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.inputLambdaProcessorUpdate?.let { field(INPUTLAMBDAPROCESSORUPDATE_DESCRIPTOR, it, ::serializeInputLambdaProcessorUpdateDocument) }
    }
}
