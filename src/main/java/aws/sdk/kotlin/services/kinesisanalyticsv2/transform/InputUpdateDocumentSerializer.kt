/*
 * Writes an InputUpdate as one JSON object through the given Serializer, with each property under
 * its own JSON key. Each call builds the field descriptors, puts them into an object descriptor,
 * then opens a struct, writes only the non-null properties and closes it. The five nested update
 * structures are handed to their own serialize…Document functions, which write into the same
 * serializer inside this object.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.InputUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeInputUpdateDocument(serializer: Serializer, input: InputUpdate) {
    // SerialKind tells the serializer whether a value is written as a plain string or as a nested
    // object, and JsonSerialName gives the key it is written under.
    val INPUTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputId"))
    val INPUTPARALLELISMUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InputParallelismUpdate"))
    val INPUTPROCESSINGCONFIGURATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InputProcessingConfigurationUpdate"))
    val INPUTSCHEMAUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InputSchemaUpdate"))
    val KINESISFIREHOSEINPUTUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KinesisFirehoseInputUpdate"))
    val KINESISSTREAMSINPUTUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KinesisStreamsInputUpdate"))
    val NAMEPREFIXUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NamePrefixUpdate"))
    // All seven fields are registered here, but this list does not decide what gets written; only
    // the non-null checks in the apply block below do.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTID_DESCRIPTOR)
        field(INPUTPARALLELISMUPDATE_DESCRIPTOR)
        field(INPUTPROCESSINGCONFIGURATIONUPDATE_DESCRIPTOR)
        field(INPUTSCHEMAUPDATE_DESCRIPTOR)
        field(KINESISFIREHOSEINPUTUPDATE_DESCRIPTOR)
        field(KINESISSTREAMSINPUTUPDATE_DESCRIPTOR)
        field(NAMEPREFIXUPDATE_DESCRIPTOR)
    }
    // beginStruct opens the object and endStruct must close it after all field calls, so every
    // field write has to happen inside the apply block.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null property emits no key at all; for example, an input with only inputId set
            // produces an object holding just the InputId key.
            input.inputId?.also { field(INPUTID_DESCRIPTOR, it) }
            input.namePrefixUpdate?.also { field(NAMEPREFIXUPDATE_DESCRIPTOR, it) }
            // Passing a function reference lets the nested update be written as a child object by
            // its own serializer function instead of as a plain value.
            input.inputProcessingConfigurationUpdate?.also { field(INPUTPROCESSINGCONFIGURATIONUPDATE_DESCRIPTOR, it, ::serializeInputProcessingConfigurationUpdateDocument) }
            input.kinesisStreamsInputUpdate?.also { field(KINESISSTREAMSINPUTUPDATE_DESCRIPTOR, it, ::serializeKinesisStreamsInputUpdateDocument) }
            input.kinesisFirehoseInputUpdate?.also { field(KINESISFIREHOSEINPUTUPDATE_DESCRIPTOR, it, ::serializeKinesisFirehoseInputUpdateDocument) }
            input.inputSchemaUpdate?.also { field(INPUTSCHEMAUPDATE_DESCRIPTOR, it, ::serializeInputSchemaUpdateDocument) }
            input.inputParallelismUpdate?.also { field(INPUTPARALLELISMUPDATE_DESCRIPTOR, it, ::serializeInputParallelismUpdateDocument) }
        }
        .endStruct()
}
