/*
 * Reads a CodeContentDescription from a JSON object by matching each field the Deserializer
 * reports against four descriptors and setting the matching builder property. The nested S3
 * location is passed to deserializeS3ApplicationCodeLocationDescriptionDocument on the same
 * deserializer. build() runs only after the whole object has been read.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CodeContentDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCodeContentDescriptionDocument(deserializer: Deserializer): CodeContentDescription {
    val builder = CodeContentDescription.Builder()
    val CODEMD5_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CodeMD5"))
    // CodeSize is read as a Long, so sizes beyond the Int range are kept intact.
    val CODESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CodeSize"))
    val S3APPLICATIONCODELOCATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3ApplicationCodeLocationDescription"))
    val TEXTCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TextContent"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODEMD5_DESCRIPTOR)
        field(CODESIZE_DESCRIPTOR)
        field(S3APPLICATIONCODELOCATIONDESCRIPTION_DESCRIPTOR)
        field(TEXTCONTENT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the index of the matched descriptor, or null once the
            // object ends, which exits the loop. Any other value is an unknown key, and skipValue
            // discards it so extra fields do not cause parsing to fail.
            when (findNextFieldIndex()) {
                CODEMD5_DESCRIPTOR.index -> builder.codeMd5 = deserializeString()
                CODESIZE_DESCRIPTOR.index -> builder.codeSize = deserializeLong()
                S3APPLICATIONCODELOCATIONDESCRIPTION_DESCRIPTOR.index -> builder.s3ApplicationCodeLocationDescription = deserializeS3ApplicationCodeLocationDescriptionDocument(deserializer)
                TEXTCONTENT_DESCRIPTOR.index -> builder.textContent = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
