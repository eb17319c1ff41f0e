/*
 * Writes a MavenReference as a struct of three named string fields, rebuilding the descriptors on
 * every call and using them both to declare the struct and to tag each written value.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.MavenReference
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMavenReferenceDocument(serializer: Serializer, input: MavenReference) {
    val ARTIFACTIDDESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ArtifactId"))
    val GROUPIDDESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupId"))
    val VERSIONDESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARTIFACTIDDESC)
        field(GROUPIDDESC)
        field(VERSIONDESC)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out rather than written as null, so an input with nothing set
        // produces an empty struct.
        input.groupId?.also { field(GROUPIDDESC, it) }
        input.artifactId?.also { field(ARTIFACTIDDESC, it) }
        input.version?.also { field(VERSIONDESC, it) }
    }
}
