/*
 * Writes CodeContent as a JSON object that holds inline text, base64 zip bytes, a nested S3
 * location, or any mix of these, and skips null properties. Fields are written in a different
 * order from the descriptor order: text, then zip, then S3.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CodeContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.util.encodeBase64String

fun serializeCodeContentDocument(serializer: Serializer, input: CodeContent) {
    val S3CONTENTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3ContentLocation"))
    val TEXTCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TextContent"))
    val ZIPFILECONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("ZipFileContent"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3CONTENTLOCATION_DESCRIPTOR)
        field(TEXTCONTENT_DESCRIPTOR)
        field(ZIPFILECONTENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.textContent?.let { field(TEXTCONTENT_DESCRIPTOR, it) }
        // The ZipFileContent blob is base64-encoded into a string before it is written, because
        // JSON has no raw byte type. For example, the bytes 0x01 0x02 become "AQI=".
        input.zipFileContent?.let { field(ZIPFILECONTENT_DESCRIPTOR, it.encodeBase64String()) }
        // The nested location is written by passing serializeS3ContentLocationDocument as the
        // callback that fills in the sub-object.
        input.s3ContentLocation?.let { field(S3CONTENTLOCATION_DESCRIPTOR, it, ::serializeS3ContentLocationDocument) }
    }
}
