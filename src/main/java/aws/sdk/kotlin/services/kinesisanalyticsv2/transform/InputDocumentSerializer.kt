/*
 * Writes an Input as a JSON object: NamePrefix as a string and three nested structures, each
 * passed to its own document serializer. Null members are left out, so an input that carries only
 * a Kinesis streams source writes no KinesisFirehoseInput key.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.Input
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeInputDocument(serializer: Serializer, input: Input) {
    val NAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NamePrefix"))
    val INPUTSCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InputSchema"))
    val KINESISSTREAMSINPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KinesisStreamsInput"))
    val KINESISFIREHOSEINPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KinesisFirehoseInput"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAMEPREFIX_DESCRIPTOR)
        field(INPUTSCHEMA_DESCRIPTOR)
        field(KINESISSTREAMSINPUT_DESCRIPTOR)
        field(KINESISFIREHOSEINPUT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The JSON key names come from the descriptors above. Renaming a Kotlin property leaves
        // the wire format unchanged, but editing a JsonSerialName changes it.
        input.namePrefix?.let { field(NAMEPREFIX_DESCRIPTOR, it) }
        input.inputSchema?.let { field(INPUTSCHEMA_DESCRIPTOR, it, ::serializeSourceSchemaDocument) }
        input.kinesisStreamsInput?.let { field(KINESISSTREAMSINPUT_DESCRIPTOR, it, ::serializeKinesisStreamsInputDocument) }
        input.kinesisFirehoseInput?.let { field(KINESISFIREHOSEINPUT_DESCRIPTOR, it, ::serializeKinesisFirehoseInputDocument) }
    }
}
