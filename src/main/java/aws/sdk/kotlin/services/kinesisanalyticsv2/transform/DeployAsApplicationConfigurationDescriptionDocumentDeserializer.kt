/*
 * Reads a DeployAsApplicationConfigurationDescription JSON object. Its single known member is
 * handed to deserializeS3ContentBaseLocationDescriptionDocument on the shared deserializer.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DeployAsApplicationConfigurationDescription
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeployAsApplicationConfigurationDescriptionDocument(deserializer: Deserializer): DeployAsApplicationConfigurationDescription {
    val builder = DeployAsApplicationConfigurationDescription.Builder()
    val S3CONTENTLOCATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3ContentLocationDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3CONTENTLOCATIONDESCRIPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The key S3ContentLocationDescription is parsed with
                // deserializeS3ContentBaseLocationDescriptionDocument, not with a reader of the
                // same name.
                S3CONTENTLOCATIONDESCRIPTION_DESCRIPTOR.index -> builder.s3ContentLocationDescription = deserializeS3ContentBaseLocationDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Without that key, for example in an empty object, the result has no S3 location description
    // set.
    return builder.build()
}
