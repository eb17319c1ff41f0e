/*
 * Reads a JSON object into a SourceSchema with the same builder-and-descriptor loop as the
 * snapshot deserializer, but two of its members are nested. RecordColumns is an array, and each
 * element is handed to deserializeRecordColumnDocument. RecordFormat is an object handed to
 * deserializeRecordFormatDocument. Both helpers get the same deserializer, so each consumes its
 * value from the current position before the loop asks for the next member.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.SourceSchema
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSourceSchemaDocument(deserializer: Deserializer): SourceSchema {
    val builder = SourceSchema.Builder()

    val recordColumnsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RecordColumns"))
    val recordEncodingDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecordEncoding"))
    val recordFormatDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RecordFormat"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(recordColumnsDescriptor)
        field(recordEncodingDescriptor)
        field(recordFormatDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The list is built fresh and assigned whole, so if RecordColumns appeared twice
                // the later array would replace the earlier one.
                recordColumnsDescriptor.index -> builder.recordColumns = buildList {
                    deserializer.deserializeList(recordColumnsDescriptor) {
                        while (hasNextElement()) {
                            // nextHasValue separates real elements from JSON nulls. A null is
                            // consumed with deserializeNull and dropped, so an array of column,
                            // null, column yields a list of two columns.
                            if (nextHasValue()) {
                                add(deserializeRecordColumnDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                }
                recordEncodingDescriptor.index -> builder.recordEncoding = deserializeString()
                recordFormatDescriptor.index -> builder.recordFormat = deserializeRecordFormatDocument(deserializer)
                // A null index ends the object, and any unknown member is skipped rather than
                // rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
