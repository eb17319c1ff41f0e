/*
 * Reads a JsonMappingParameters object from the current position of a shared Deserializer, and
 * deserializeMappingParametersDocument calls it for nested values. Only RecordRowPath is kept and
 * other keys are skipped. A missing key leaves recordRowPath unset on the built result.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.JsonMappingParameters
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJsonMappingParametersDocument(deserializer: Deserializer): JsonMappingParameters {
    val builder = JsonMappingParameters.Builder()
    val RECORDROWPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecordRowPath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECORDROWPATH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RECORDROWPATH_DESCRIPTOR.index -> builder.recordRowPath = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
