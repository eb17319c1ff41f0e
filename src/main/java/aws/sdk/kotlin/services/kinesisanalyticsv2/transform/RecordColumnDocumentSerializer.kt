/*
 * Writes a RecordColumn as a JSON object with Name, Mapping and SqlType string fields, under the
 * same wire names that deserializeRecordColumnDocument reads.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.RecordColumn
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeRecordColumnDocument(serializer: Serializer, input: RecordColumn) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val MAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Mapping"))
    val SQLTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SqlType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(MAPPING_DESCRIPTOR)
        field(SQLTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so an input with only name set
        // produces an object with just the Name key.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.mapping?.let { field(MAPPING_DESCRIPTOR, it) }
        input.sqlType?.let { field(SQLTYPE_DESCRIPTOR, it) }
    }
}
