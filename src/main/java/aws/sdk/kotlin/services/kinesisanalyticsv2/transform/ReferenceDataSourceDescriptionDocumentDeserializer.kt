/*
 * Builds a ReferenceDataSourceDescription from a JSON object. The two string fields are read
 * directly, and ReferenceSchema and S3ReferenceDataSourceDescription are delegated to their own
 * document deserializers. It follows the same loop as the RecordFormat reader: each key is matched
 * to a descriptor index, its value is stored on the builder, and the builder is built once the
 * object ends.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ReferenceDataSourceDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeReferenceDataSourceDescriptionDocument(deserializer: Deserializer): ReferenceDataSourceDescription {
    val builder = ReferenceDataSourceDescription.Builder()
    val REFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReferenceId"))
    val REFERENCESCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReferenceSchema"))
    val S3REFERENCEDATASOURCEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3ReferenceDataSourceDescription"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableName"))
    // A key is recognized only if its descriptor is registered in this block, since the builder
    // assigns the indexes the loop matches on.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REFERENCEID_DESCRIPTOR)
        field(REFERENCESCHEMA_DESCRIPTOR)
        field(S3REFERENCEDATASOURCEDESCRIPTION_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REFERENCEID_DESCRIPTOR.index -> builder.referenceId = deserializeString()
                // The nested readers receive the same deserializer, so they consume the whole
                // child object before the loop asks for the next key.
                REFERENCESCHEMA_DESCRIPTOR.index -> builder.referenceSchema = deserializeSourceSchemaDocument(deserializer)
                S3REFERENCEDATASOURCEDESCRIPTION_DESCRIPTOR.index -> builder.s3ReferenceDataSourceDescription = deserializeS3ReferenceDataSourceDescriptionDocument(deserializer)
                TABLENAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
                // Reaching the end of the object stops the loop, while unrecognized keys are
                // skipped rather than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
