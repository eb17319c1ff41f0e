/*
 * Writes an InputLambdaProcessorUpdate as a JSON object holding at most the ResourceARNUpdate
 * string. When resourceArnUpdate is null, the object is written with no members.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.InputLambdaProcessorUpdate
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeInputLambdaProcessorUpdateDocument(serializer: Serializer, input: InputLambdaProcessorUpdate) {
    val RESOURCEARNUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceARNUpdate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEARNUPDATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.resourceArnUpdate?.let { field(RESOURCEARNUPDATE_DESCRIPTOR, it) }
    }
}
