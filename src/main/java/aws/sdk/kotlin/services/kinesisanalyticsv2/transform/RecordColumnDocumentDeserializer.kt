/*
 * Reads a RecordColumn from a JSON object by walking its keys and filling a builder, then builds
 * the result once the object ends.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.RecordColumn
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecordColumnDocument(deserializer: Deserializer): RecordColumn {
    val builder = RecordColumn.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val MAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Mapping"))
    val SQLTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SqlType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(MAPPING_DESCRIPTOR)
        field(SQLTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null when the object has no more keys, which ends the loop.
        // Keys not registered in OBJ_DESCRIPTOR go to skipValue, so extra keys don't fail the
        // read. Any of Name, Mapping or SqlType that is absent stays unset on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                MAPPING_DESCRIPTOR.index -> builder.mapping = deserializeString()
                SQLTYPE_DESCRIPTOR.index -> builder.sqlType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
