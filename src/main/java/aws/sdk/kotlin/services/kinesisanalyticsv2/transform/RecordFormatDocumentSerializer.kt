/*
 * Writes a RecordFormat as a JSON object under the same two key names the deserializer reads. Only
 * properties that are set are written, so a null property produces no key at all.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.RecordFormat
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRecordFormatDocument(serializer: Serializer, input: RecordFormat) {
    val MAPPINGPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MappingParameters"))
    val RECORDFORMATTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecordFormatType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAPPINGPARAMETERS_DESCRIPTOR)
        field(RECORDFORMATTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string. The nested mapping parameters are written
        // through serializeMappingParametersDocument as a child object.
        input.recordFormatType?.let { field(RECORDFORMATTYPE_DESCRIPTOR, it.value) }
        input.mappingParameters?.let { field(MAPPINGPARAMETERS_DESCRIPTOR, it, ::serializeMappingParametersDocument) }
    }
}
