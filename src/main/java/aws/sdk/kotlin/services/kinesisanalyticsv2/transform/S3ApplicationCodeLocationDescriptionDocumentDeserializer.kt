/*
 * Reads a JSON object into an S3ApplicationCodeLocationDescription. Each incoming key is matched
 * against three string field descriptors and its value is stored in a builder, which is built once
 * the object ends.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.S3ApplicationCodeLocationDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeS3ApplicationCodeLocationDescriptionDocument(deserializer: Deserializer): S3ApplicationCodeLocationDescription {
    val builder = S3ApplicationCodeLocationDescription.Builder()
    val BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketARN"))
    val FILEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileKey"))
    val OBJECTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ObjectVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETARN_DESCRIPTOR)
        field(FILEKEY_DESCRIPTOR)
        field(OBJECTVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. findNextFieldIndex returns a registered descriptor's
        // index, null once the object has no more fields, or another value for a key that is not
        // registered; skipValue consumes that key's value so parsing can go on past it.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUCKETARN_DESCRIPTOR.index -> builder.bucketArn = deserializeString()
                FILEKEY_DESCRIPTOR.index -> builder.fileKey = deserializeString()
                OBJECTVERSION_DESCRIPTOR.index -> builder.objectVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys that never appeared leave their builder properties unset.
    return builder.build()
}
