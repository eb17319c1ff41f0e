/*
 * Reads a JSON object into a DestinationSchema. A one-field descriptor maps the RecordFormatType
 * key to the builder, and a loop walks the object's fields until none remain before the builder is
 * built.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DestinationSchema
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.RecordFormatType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDestinationSchemaDocument(deserializer: Deserializer): DestinationSchema {
    val builder = DestinationSchema.Builder()
    // The loop below matches this descriptor's index against each key that findNextFieldIndex
    // reports.
    val RecordFormatTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecordFormatType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RecordFormatTypeDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RecordFormatTypeDescriptor.index -> builder.recordFormatType = RecordFormatType.fromValue(deserializeString())
                // A null index means the object has no more fields, which ends the loop. Keys
                // outside the descriptor go through skipValue, so the reader moves on past their
                // values.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If the key never appeared, recordFormatType is left as the builder's default.
    return builder.build()
}
