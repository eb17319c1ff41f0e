/*
 * Writes a DestinationSchema as a JSON object whose single possible key, RecordFormatType, is
 * named the same way as in the matching deserializer, so both sides agree.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DestinationSchema
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDestinationSchemaDocument(serializer: Serializer, input: DestinationSchema) {
    val RecordFormatTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecordFormatType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RecordFormatTypeDescriptor)
    }
    serializer.serializeStruct (OBJ_DESCRIPTOR) {
        // A null recordFormatType emits no key, giving an empty object. Otherwise the enum's value
        // string is written under RecordFormatType.
        input.recordFormatType?.also { field(RecordFormatTypeDescriptor, it.value) }
    }
}
