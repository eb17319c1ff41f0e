/*
 * Reads a CheckpointConfigurationDescription JSON object into its builder. Two numeric members are
 * read as Long and one as Boolean, and one string is converted to ConfigurationType through
 * fromValue. Keys can come in any order, unknown keys are skipped, and the loop ends when
 * findNextFieldIndex reports no more fields.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CheckpointConfigurationDescription
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ConfigurationType
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCheckpointConfigurationDescriptionDocument(deserializer: Deserializer): CheckpointConfigurationDescription {
    val builder = CheckpointConfigurationDescription.Builder()
    val CHECKPOINTINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CheckpointInterval"))
    // Each descriptor's kind matches the read call in its branch: Long pairs with deserializeLong
    // and Boolean with deserializeBoolean.
    val CHECKPOINTINGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CheckpointingEnabled"))
    val CONFIGURATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationType"))
    val MINPAUSEBETWEENCHECKPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("MinPauseBetweenCheckpoints"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHECKPOINTINTERVAL_DESCRIPTOR)
        field(CHECKPOINTINGENABLED_DESCRIPTOR)
        field(CONFIGURATIONTYPE_DESCRIPTOR)
        field(MINPAUSEBETWEENCHECKPOINTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHECKPOINTINTERVAL_DESCRIPTOR.index -> builder.checkpointInterval = deserializeLong()
                CHECKPOINTINGENABLED_DESCRIPTOR.index -> builder.checkpointingEnabled = deserializeBoolean()
                CONFIGURATIONTYPE_DESCRIPTOR.index -> builder.configurationType = ConfigurationType.fromValue(deserializeString())
                MINPAUSEBETWEENCHECKPOINTS_DESCRIPTOR.index -> builder.minPauseBetweenCheckpoints = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members missing from the payload stay unset. For example, an object holding only
    // CheckpointingEnabled leaves the other three members unset on the built value.
    return builder.build()
}
