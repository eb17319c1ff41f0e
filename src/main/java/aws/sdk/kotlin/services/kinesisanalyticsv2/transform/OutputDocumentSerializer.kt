/*
 * Writes an Output as a JSON object through the smithy serializer. The descriptors name each JSON
 * key and are registered in OBJ_DESCRIPTOR. Inside serializeStruct, each non-null property is
 * written and each null one is left out, not written as a JSON null. Nested structures are handed
 * to their own serializer functions.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.Output
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOutputDocument(serializer: Serializer, input: Output) {
    val DESTINATIONSCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DestinationSchema"))
    val KINESISFIREHOSEOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KinesisFirehoseOutput"))
    val KINESISSTREAMSOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KinesisStreamsOutput"))
    val LAMBDAOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LambdaOutput"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
     val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONSCHEMA_DESCRIPTOR)
        field(KINESISFIREHOSEOUTPUT_DESCRIPTOR)
        field(KINESISSTREAMSOUTPUT_DESCRIPTOR)
        field(LAMBDAOUTPUT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    // Keys are written in the order of the calls below, with Name first, not in the order the
    // descriptors were registered.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The function reference is called with the serializer and the nested value, and it writes
        // that value as the object under this key.
        input.kinesisStreamsOutput?.let { field(KINESISSTREAMSOUTPUT_DESCRIPTOR, it, ::serializeKinesisStreamsOutputDocument) }
        input.kinesisFirehoseOutput?.let { field(KINESISFIREHOSEOUTPUT_DESCRIPTOR, it, ::serializeKinesisFirehoseOutputDocument) }
        input.lambdaOutput?.let { field(LAMBDAOUTPUT_DESCRIPTOR, it, ::serializeLambdaOutputDocument) }
        input.destinationSchema?.let { field(DESTINATIONSCHEMA_DESCRIPTOR, it, ::serializeDestinationSchemaDocument) }
    }
}
