/*
 * Writes a CustomArtifactConfiguration into the caller's serializer. The MavenReference and
 * S3ContentLocation members are delegated to their own document serializers, which write to the
 * same output.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CustomArtifactConfiguration
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeCustomArtifactConfigurationDocument(serializer: Serializer, input: CustomArtifactConfiguration) {
    val MAVENREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MavenReference"))
    val S3CONTENTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3ContentLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAVENREFERENCE_DESCRIPTOR)
        field(S3CONTENTLOCATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Passing the function reference lets field open a nested object and call that function
        // for its contents. Null members are left out.
        input.mavenReference?.let { field(MAVENREFERENCE_DESCRIPTOR, it, ::serializeMavenReferenceDocument) }
        input.s3ContentLocation?.let { field(S3CONTENTLOCATION_DESCRIPTOR, it, ::serializeS3ContentLocationDocument) }
    }
}
