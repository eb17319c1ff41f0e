/*
 * Writes an ApplicationCodeConfigurationUpdate as a JSON object into a caller-supplied Serializer.
 * The nested code content is handed to serializeCodeContentUpdateDocument, so both levels write to
 * the same output.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ApplicationCodeConfigurationUpdate
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeApplicationCodeConfigurationUpdateDocument(serializer: Serializer, input: ApplicationCodeConfigurationUpdate) {
    val CODECONTENTTYPEUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CodeContentTypeUpdate"))
    val CODECONTENTUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CodeContentUpdate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODECONTENTTYPEUPDATE_DESCRIPTOR)
        field(CODECONTENTUPDATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped entirely rather than written as JSON null, and the enum is
        // written as its string value.
        input.codeContentTypeUpdate?.let { field(CODECONTENTTYPEUPDATE_DESCRIPTOR, it.value) }
        input.codeContentUpdate?.let { field(CODECONTENTUPDATE_DESCRIPTOR, it, ::serializeCodeContentUpdateDocument) }
    }
}
