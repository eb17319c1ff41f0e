/*
 * Writes a CodeContentUpdate into the caller's serializer. The text update is written as a plain
 * string and the zip file bytes as a base64 string, and whichever member is null is skipped.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CodeContentUpdate
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.util.encodeBase64String

internal fun serializeCodeContentUpdateDocument(serializer: Serializer, input: CodeContentUpdate) {
    val TEXTCONTENTUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TextContentUpdate"))
    val ZIPFILECONTENTUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("ZipFileContentUpdate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEXTCONTENTUPDATE_DESCRIPTOR)
        field(ZIPFILECONTENTUPDATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.textContentUpdate?.let { field(TEXTCONTENTUPDATE_DESCRIPTOR, it) }
        // JSON has no binary type, so the blob is base64-encoded. Every 3 bytes become 4
        // characters, so a 300-byte zip becomes 400 characters.
        input.zipFileContentUpdate?.let { field(ZIPFILECONTENTUPDATE_DESCRIPTOR, it.encodeBase64String()) }
    }
}
