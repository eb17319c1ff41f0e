/*
 * Writes a ZeppelinApplicationConfiguration as a JSON object through the generic Serializer. A
 * single descriptor names the CustomArtifactsConfiguration list field, and
 * serializeCustomArtifactConfigurationDocument writes each list element as a nested object.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ZeppelinApplicationConfiguration
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeZeppelinApplicationConfigurationDocument(serializer: Serializer, input: ZeppelinApplicationConfiguration) {
    val CUSTOMARTIFACTSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CustomArtifactsConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMARTIFACTSCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list skips the key entirely, but an empty, non-null list still goes through
        // listField.
        if (input.customArtifactsConfiguration != null) {
            listField(CUSTOMARTIFACTSCONFIGURATION_DESCRIPTOR) {
                for (el0 in input.customArtifactsConfiguration) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeCustomArtifactConfigurationDocument))
                }
            }
        }
    }
}
