/*
 * Writes a SourceSchema as a JSON object and is the inverse of deserializeSourceSchemaDocument,
 * built on the same three descriptors. serializeStruct writes each member only when its property
 * is non-null, so an input with every property null yields an empty object. Nested values are
 * delegated to serializeRecordFormatDocument and serializeRecordColumnDocument.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.SourceSchema
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSourceSchemaDocument(serializer: Serializer, input: SourceSchema) {
    val recordColumnsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RecordColumns"))
    val recordEncodingDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecordEncoding"))
    val recordFormatDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RecordFormat"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(recordColumnsDescriptor)
        field(recordEncodingDescriptor)
        field(recordFormatDescriptor)
    }
    serializer.serializeStruct(objDescriptor){
        // Members are written in the order RecordFormat, RecordEncoding, RecordColumns rather than
        // descriptor order. The deserializer above matches members by name, so order does not
        // affect reading them back.
        input.recordFormat?.let { field(recordFormatDescriptor, it, ::serializeRecordFormatDocument) }
        input.recordEncoding?.let { field(recordEncodingDescriptor, it) }
        // A null list omits RecordColumns entirely, while an empty list still writes an empty
        // array.
        if (input.recordColumns != null) {
            listField(recordColumnsDescriptor) {
                for (el0 in input.recordColumns) {
                    // Each column is wrapped as an SdkSerializable so the list writer can run
                    // serializeRecordColumnDocument on it, and elements are written in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeRecordColumnDocument))
                }
            }
        }
    }
}
