/*
 * Writes a CheckpointConfigurationUpdate as a JSON object, in the same shape as the plain
 * checkpoint serializer but with every key ending in Update. The descriptors set the keys and
 * value kinds. serializeStruct then writes only the properties that are non-null, so an update
 * that sets just one value produces a one-key object.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CheckpointConfigurationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCheckpointConfigurationUpdateDocument(serializer: Serializer, input: CheckpointConfigurationUpdate) {
        val CHECKPOINTINTERVALUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CheckpointIntervalUpdate"))
        val CHECKPOINTINGENABLEDUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CheckpointingEnabledUpdate"))
        val CONFIGURATIONTYPEUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationTypeUpdate"))
        val MINPAUSEBETWEENCHECKPOINTSUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("MinPauseBetweenCheckpointsUpdate"))
        // The descriptors are built again on every call. The object descriptor must list each
        // field the block below writes.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CHECKPOINTINTERVALUPDATE_DESCRIPTOR)
            field(CHECKPOINTINGENABLEDUPDATE_DESCRIPTOR)
            field(CONFIGURATIONTYPEUPDATE_DESCRIPTOR)
            field(MINPAUSEBETWEENCHECKPOINTSUPDATE_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // The enum is written through its value string, so the JSON carries the service's wire
            // name for the configuration type.
            input.configurationTypeUpdate?.let { field(CONFIGURATIONTYPEUPDATE_DESCRIPTOR, it.value) }
            // A false Boolean is still written, because only null is skipped. This keeps "disable
            // checkpointing" distinct from "leave unchanged".
            input.checkpointingEnabledUpdate?.let { field(CHECKPOINTINGENABLEDUPDATE_DESCRIPTOR, it) }
            input.checkpointIntervalUpdate?.let { field(CHECKPOINTINTERVALUPDATE_DESCRIPTOR, it) }
            input.minPauseBetweenCheckpointsUpdate?.let { field(MINPAUSEBETWEENCHECKPOINTSUPDATE_DESCRIPTOR, it) }
        }
    }
