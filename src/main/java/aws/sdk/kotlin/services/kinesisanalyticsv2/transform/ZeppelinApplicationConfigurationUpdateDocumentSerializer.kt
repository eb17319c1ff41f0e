/*
 * Writes a ZeppelinApplicationConfigurationUpdate as a JSON object that holds one list,
 * CustomArtifactsConfigurationUpdate. Its elements go through the same per-element serializer that
 * the non-update configuration uses, so create and update requests encode custom artifacts the
 * same way.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ZeppelinApplicationConfigurationUpdate
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeZeppelinApplicationConfigurationUpdateDocument(serializer: Serializer, input: ZeppelinApplicationConfigurationUpdate) {
    val CUSTOMARTIFACTSCONFIGURATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CustomArtifactsConfigurationUpdate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMARTIFACTSCONFIGURATIONUPDATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.customArtifactsConfigurationUpdate != null) {
            listField(CUSTOMARTIFACTSCONFIGURATIONUPDATE_DESCRIPTOR) {
                for (el0 in input.customArtifactsConfigurationUpdate) {
                    // The elements are CustomArtifactConfiguration values rather than a separate
                    // update type, which is why the create-path element serializer fits here.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeCustomArtifactConfigurationDocument))
                }
            }
        }
    }
}
