/*
 * Writes an ApplicationSnapshotConfigurationUpdate as a JSON object with at most one member, the
 * boolean "SnapshotsEnabledUpdate". The write is bracketed by beginStruct and endStruct on the
 * caller's serializer, so the two calls must stay paired.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ApplicationSnapshotConfigurationUpdate
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(InternalApi::class)
internal fun serializeApplicationSnapshotConfigurationUpdateDocument(serializer: Serializer, input: ApplicationSnapshotConfigurationUpdate) {
    val SnapshotsEnabledUpdate_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SnapshotsEnabledUpdate"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SnapshotsEnabledUpdate_DESCRIPTOR)
    }

    val structSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Only a non-null value is written. When snapshotsEnabledUpdate is null the output is {},
    // which leaves the setting absent from the update.
    input.snapshotsEnabledUpdate?.let { structSerializer.field(SnapshotsEnabledUpdate_DESCRIPTOR, it) }
    structSerializer.endStruct()
}
