/*
 * Reads a CsvMappingParameters JSON object, setting the row and column delimiter strings on a
 * builder and skipping any other keys.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CsvMappingParameters
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCsvMappingParametersDocument(deserializer: Deserializer): CsvMappingParameters {
    val builder = CsvMappingParameters.Builder()
    val RECORDROWDELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecordRowDelimiter"))
    val RECORDCOLUMNDELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecordColumnDelimiter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECORDROWDELIMITER_DESCRIPTOR)
        field(RECORDCOLUMNDELIMITER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Delimiters are stored exactly as read, with no check on length or content, so an
                // empty string stays an empty string.
                RECORDROWDELIMITER_DESCRIPTOR.index -> builder.recordRowDelimiter = deserializeString()
                RECORDCOLUMNDELIMITER_DESCRIPTOR.index -> builder.recordColumnDelimiter = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A payload with only RecordRowDelimiter yields a value whose column delimiter is unset.
    return builder.build()
}
