/*
 * Writes an ApplicationCodeConfiguration as a JSON object onto a caller-supplied serializer, for
 * use as a nested document inside a larger request body.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ApplicationCodeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Nothing is returned and nothing is flushed. The caller owns the serializer and produces the
 * bytes.
 */
fun serializeApplicationCodeConfigurationDocument(serializer: Serializer, input: ApplicationCodeConfiguration) {

        val CODECONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CodeContent"))

        val CODECONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CodeContentType"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CODECONTENT_DESCRIPTOR)
            field(CODECONTENTTYPE_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.codeContent?.let { field(CODECONTENT_DESCRIPTOR, it, ::serializeCodeContentDocument) }
            // The enum is written by its wire string from .value, not by its Kotlin name. A null
            // content type or code content is omitted from the object.
            input.codeContentType?.let { field(CODECONTENTTYPE_DESCRIPTOR, it.value) }
        }
    }
