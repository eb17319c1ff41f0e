/*
 * Reads an S3ReferenceDataSourceDescription from a JSON object, collecting BucketARN and FileKey
 * into a builder before building the result.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.S3ReferenceDataSourceDescription
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3ReferenceDataSourceDescriptionDocument(deserializer: Deserializer): S3ReferenceDataSourceDescription {
    val builder = S3ReferenceDataSourceDescription.Builder()
    val BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketARN"))
    val FILEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETARN_DESCRIPTOR)
        field(FILEKEY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop keeps asking for the next key until findNextFieldIndex returns null. Unknown
        // keys are skipped, and a key that never appears leaves its builder property unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUCKETARN_DESCRIPTOR.index -> builder.bucketArn = deserializeString()
                FILEKEY_DESCRIPTOR.index -> builder.fileKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
