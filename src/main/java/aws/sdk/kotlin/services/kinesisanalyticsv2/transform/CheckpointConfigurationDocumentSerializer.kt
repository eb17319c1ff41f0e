/*
 * Writes a CheckpointConfiguration as a JSON object for request bodies. Four field descriptors
 * give each property its JSON key and value kind, and the object descriptor groups them. Each
 * property is then written in turn inside serializeStruct, and any property left null is omitted.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CheckpointConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCheckpointConfigurationDocument(serializer: Serializer, input: CheckpointConfiguration) {
        val CHECKPOINTINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CheckpointInterval"))
        val CHECKPOINTINGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CheckpointingEnabled"))
        val CONFIGURATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationType"))
        val MINPAUSEBETWEENCHECKPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("MinPauseBetweenCheckpoints"))
        // Every descriptor passed to a field call below must be registered here. Adding a property
        // means adding both its descriptor and its write step.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CHECKPOINTINTERVAL_DESCRIPTOR)
            field(CHECKPOINTINGENABLED_DESCRIPTOR)
            field(CONFIGURATIONTYPE_DESCRIPTOR)
            field(MINPAUSEBETWEENCHECKPOINTS_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // configurationType is an enum-like value, so its wire string in value is written
            // rather than the Kotlin object.
            input.configurationType?.let { field(CONFIGURATIONTYPE_DESCRIPTOR, it.value) }
            input.checkpointingEnabled?.let { field(CHECKPOINTINGENABLED_DESCRIPTOR, it) }
            // Intervals are written with the Long kind, so the JSON holds a plain number. A null
            // skips the key entirely rather than writing JSON null.
            input.checkpointInterval?.let { field(CHECKPOINTINTERVAL_DESCRIPTOR, it) }
            input.minPauseBetweenCheckpoints?.let { field(MINPAUSEBETWEENCHECKPOINTS_DESCRIPTOR, it) }
        }
    }
