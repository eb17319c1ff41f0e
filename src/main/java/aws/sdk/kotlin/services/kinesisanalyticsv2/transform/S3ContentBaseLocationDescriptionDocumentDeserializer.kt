/*
 * Builds an S3ContentBaseLocationDescription from a JSON object by reading its BasePath and
 * BucketARN keys as strings into a builder. Any other key is skipped.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.S3ContentBaseLocationDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeS3ContentBaseLocationDescriptionDocument(deserializer: Deserializer): S3ContentBaseLocationDescription {
    val builder = S3ContentBaseLocationDescription.Builder()
    val BASEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BasePath"))
    val BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketARN"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASEPATH_DESCRIPTOR)
        field(BUCKETARN_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null at the end of the object. If a key
    // appears twice, both values are read and the later one overwrites the earlier one in the
    // builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BASEPATH_DESCRIPTOR.index -> builder.basePath = deserializeString()
                BUCKETARN_DESCRIPTOR.index -> builder.bucketArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
