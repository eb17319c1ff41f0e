/*
 * Writes a ReferenceDataSource as a JSON object: TableName as a string, and the two nested
 * structures handed to their own document serializers through function references.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ReferenceDataSource
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeReferenceDataSourceDocument(serializer: Serializer, input: ReferenceDataSource) {
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableName"))
    val S3REFERENCEDATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3ReferenceDataSource"))
    val REFERENCESCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReferenceSchema"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TABLENAME_DESCRIPTOR)
        field(S3REFERENCEDATASOURCE_DESCRIPTOR)
        field(REFERENCESCHEMA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.tableName?.let { field(TABLENAME_DESCRIPTOR, it) }
        // Passing ::serializeS3ReferenceDataSourceDocument makes that function write the nested
        // object inside this struct. A null value omits the key rather than writing null, and the
        // same holds for ReferenceSchema on the next line.
        input.s3ReferenceDataSource?.let { field(S3REFERENCEDATASOURCE_DESCRIPTOR, it, ::serializeS3ReferenceDataSourceDocument) }
        input.referenceSchema?.let { field(REFERENCESCHEMA_DESCRIPTOR, it, ::serializeSourceSchemaDocument) }
    }
}
