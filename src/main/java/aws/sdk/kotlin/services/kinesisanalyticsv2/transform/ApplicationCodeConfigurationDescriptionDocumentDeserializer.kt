/*
 * Reads a JSON object into an ApplicationCodeConfigurationDescription through its builder, filling
 * only the fields that are present. The nested code content description is handed to its own
 * document deserializer. The content type string is mapped through CodeContentType.fromValue.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ApplicationCodeConfigurationDescription
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CodeContentType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeApplicationCodeConfigurationDescriptionDocument(deserializer: Deserializer): ApplicationCodeConfigurationDescription {
        val builder = ApplicationCodeConfigurationDescription.Builder()

        val CODECONTENTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CodeContentDescription"))

        val CODECONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CodeContentType"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CODECONTENTDESCRIPTION_DESCRIPTOR)
            field(CODECONTENTTYPE_DESCRIPTOR)
        }

        // findNextFieldIndex returns the descriptor index of the next known key, or null at the
        // end of the object. Fields absent from the input stay unset on the builder.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Read fields until the struct is exhausted; unknown fields are skipped
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // Passes the same deserializer so that the nested reader consumes the whole
                    // sub-object before the loop asks for the next field.
                    CODECONTENTDESCRIPTION_DESCRIPTOR.index -> builder.codeContentDescription = deserializeCodeContentDescriptionDocument(deserializer)

                    CODECONTENTTYPE_DESCRIPTOR.index -> builder.codeContentType = CodeContentType.fromValue(deserializeString())

                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

        return builder.build()
    }
