/*
 * Writes an ApplicationSnapshotConfiguration as a JSON object whose only possible member is the
 * boolean "SnapshotsEnabled". Each call builds its own descriptor and writes onto the caller's
 * serializer.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ApplicationSnapshotConfiguration
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(InternalApi::class)
internal fun serializeApplicationSnapshotConfigurationDocument(serializer: Serializer, input: ApplicationSnapshotConfiguration) {
    val SnapshotsEnabled_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SnapshotsEnabled"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SnapshotsEnabled_DESCRIPTOR)
    }

    val structSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null snapshotsEnabled writes no member, so the output is an empty object {} rather than an
    // explicit null. endStruct must still follow beginStruct.
    input.snapshotsEnabled?.let { structSerializer.field(SnapshotsEnabled_DESCRIPTOR, it) }
    structSerializer.endStruct()
}
