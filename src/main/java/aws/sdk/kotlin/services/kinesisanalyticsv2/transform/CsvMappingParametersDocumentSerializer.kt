/*
 * Writes a CsvMappingParameters into the caller's serializer as a JSON object holding its row and
 * column delimiters. It uses the same key names that deserializeCsvMappingParametersDocument
 * reads.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CsvMappingParameters
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeCsvMappingParametersDocument(serializer: Serializer, input: CsvMappingParameters) {
    val RECORDROWDELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecordRowDelimiter"))
    val RECORDCOLUMNDELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecordColumnDelimiter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECORDROWDELIMITER_DESCRIPTOR)
        field(RECORDCOLUMNDELIMITER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each delimiter is written only when it is set, so an input with neither produces an
        // empty object.
        input.recordRowDelimiter?.let { field(RECORDROWDELIMITER_DESCRIPTOR, it) }
        input.recordColumnDelimiter?.let { field(RECORDCOLUMNDELIMITER_DESCRIPTOR, it) }
    }
}
