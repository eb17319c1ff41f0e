/*
 * Reads a JSON RecordFormat object into a RecordFormat builder. Each key is matched to a
 * descriptor, and the nested MappingParameters object is handed to its own document deserializer.
 * A key that never appears leaves its builder property untouched.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.RecordFormat
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.RecordFormatType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRecordFormatDocument(deserializer: Deserializer): RecordFormat {
    val builder = RecordFormat.Builder()
    val MAPPINGPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MappingParameters"))
    val RECORDFORMATTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecordFormatType"))
    // Registering both fields here gives each descriptor the index that findNextFieldIndex reports
    // and the when branches compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAPPINGPARAMETERS_DESCRIPTOR)
        field(RECORDFORMATTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MAPPINGPARAMETERS_DESCRIPTOR.index -> builder.mappingParameters = deserializeMappingParametersDocument(deserializer)
                RECORDFORMATTYPE_DESCRIPTOR.index -> builder.recordFormatType = RecordFormatType.fromValue(deserializeString())
                // A null index means the object has ended, so the loop stops. Keys without a
                // descriptor go to skipValue so the reader stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
