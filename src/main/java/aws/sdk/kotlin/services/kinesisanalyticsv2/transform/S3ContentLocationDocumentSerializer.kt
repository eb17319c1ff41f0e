/*
 * Writes an S3ContentLocation as a JSON object with BucketARN, FileKey and ObjectVersion string
 * fields.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.S3ContentLocation
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeS3ContentLocationDocument(serializer: Serializer, input: S3ContentLocation) {
    val BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketARN"))
    val FILEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileKey"))
    val OBJECTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ObjectVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETARN_DESCRIPTOR)
        field(FILEKEY_DESCRIPTOR)
        field(OBJECTVERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in descriptor order, and each only when non-null. With objectVersion
        // null, for example, only BucketARN and FileKey appear.
        input.bucketArn?.let { field(BUCKETARN_DESCRIPTOR, it) }
        input.fileKey?.let { field(FILEKEY_DESCRIPTOR, it) }
        input.objectVersion?.let { field(OBJECTVERSION_DESCRIPTOR, it) }
    }
}
