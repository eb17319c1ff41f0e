/*
 * Writes an InputSchemaUpdate as a JSON object with three optional members. These are a list of
 * column updates, each written by serializeRecordColumnDocument; an encoding string; and a record
 * format written by serializeRecordFormatDocument. Column updates reuse the plain column
 * serializer, so each element has the same shape as a schema column.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.InputSchemaUpdate
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeInputSchemaUpdateDocument(serializer: Serializer, input: InputSchemaUpdate) {
    val RECORDCOLUMNUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RecordColumnUpdates"))
    val RECORDENCODINGUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecordEncodingUpdate"))
    val RECORDFORMATUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RecordFormatUpdate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECORDCOLUMNUPDATES_DESCRIPTOR)
        field(RECORDENCODINGUPDATE_DESCRIPTOR)
        field(RECORDFORMATUPDATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.recordColumnUpdates != null) {
            listField(RECORDCOLUMNUPDATES_DESCRIPTOR) {
                // Elements are written in list order: two columns give an array of two objects in
                // that same order. An empty list still writes the RecordColumnUpdates field.
                for (el0 in input.recordColumnUpdates) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeRecordColumnDocument))
                }
            }
        }
        input.recordEncodingUpdate?.let { field(RECORDENCODINGUPDATE_DESCRIPTOR, it) }
        input.recordFormatUpdate?.let { field(RECORDFORMATUPDATE_DESCRIPTOR, it, ::serializeRecordFormatDocument) }
    }
}
