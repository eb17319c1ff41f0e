/*
 * Reads a KinesisStreamsOutputDescription from the shared Deserializer. ResourceARN is copied to
 * the builder, unknown keys are skipped with skipValue, and the loop ends when findNextFieldIndex
 * returns null. An object without the ARN still builds a result with resourceArn unset.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.KinesisStreamsOutputDescription
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKinesisStreamsOutputDescriptionDocument(deserializer: Deserializer): KinesisStreamsOutputDescription {
    val builder = KinesisStreamsOutputDescription.Builder()
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceARN"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
