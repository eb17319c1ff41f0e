/*
 * Writes an ApplicationRestoreConfiguration into the caller's serializer as a JSON object with up
 * to two string members. The restore type is written as its enum value and the snapshot name as
 * given.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ApplicationRestoreConfiguration
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeApplicationRestoreConfigurationDocument(serializer: Serializer, input: ApplicationRestoreConfiguration) {
    val APPLICATIONRESTORETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationRestoreType"))
    val SNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnapshotName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONRESTORETYPE_DESCRIPTOR)
        field(SNAPSHOTNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null, so an input with neither member set
        // serializes to an empty object.
        input.applicationRestoreType?.let { field(APPLICATIONRESTORETYPE_DESCRIPTOR, it.value) }
        input.snapshotName?.let { field(SNAPSHOTNAME_DESCRIPTOR, it) }
    }
}
