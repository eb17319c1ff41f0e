/*
 * Reads one JSON object into a FlinkApplicationConfigurationDescription by looping over its fields
 * and filling a builder. Three of the four known keys are nested objects, and each is delegated to
 * its own document deserializer on the same deserializer. JobPlanDescription is the only field
 * read directly, as a string. Keys in the input may come in any order, and any key that is not
 * recognised is skipped. The builder is built only after the loop ends.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.FlinkApplicationConfigurationDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFlinkApplicationConfigurationDescriptionDocument(deserializer: Deserializer): FlinkApplicationConfigurationDescription {
    val builder = FlinkApplicationConfigurationDescription.Builder()
    // Each descriptor pairs a JSON key with a kind, and registering it in OBJ_DESCRIPTOR gives it
    // the index that findNextFieldIndex returns.
    val CHECKPOINTCONFIGURATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CheckpointConfigurationDescription"))
    val JOBPLANDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobPlanDescription"))
    val MONITORINGCONFIGURATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MonitoringConfigurationDescription"))
    val PARALLELISMCONFIGURATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ParallelismConfigurationDescription"))
    // The registration order of the fields sets their indices, and the when branches below match
    // on those same descriptor indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHECKPOINTCONFIGURATIONDESCRIPTION_DESCRIPTOR)
        field(JOBPLANDESCRIPTION_DESCRIPTOR)
        field(MONITORINGCONFIGURATIONDESCRIPTION_DESCRIPTOR)
        field(PARALLELISMCONFIGURATIONDESCRIPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested deserializers read from the shared deserializer, which is positioned at
                // that field's value, and they consume the entire nested object.
                CHECKPOINTCONFIGURATIONDESCRIPTION_DESCRIPTOR.index -> builder.checkpointConfigurationDescription = deserializeCheckpointConfigurationDescriptionDocument(deserializer)
                JOBPLANDESCRIPTION_DESCRIPTOR.index -> builder.jobPlanDescription = deserializeString()
                MONITORINGCONFIGURATIONDESCRIPTION_DESCRIPTOR.index -> builder.monitoringConfigurationDescription = deserializeMonitoringConfigurationDescriptionDocument(deserializer)
                PARALLELISMCONFIGURATIONDESCRIPTION_DESCRIPTOR.index -> builder.parallelismConfigurationDescription = deserializeParallelismConfigurationDescriptionDocument(deserializer)
                // A null index marks the end of the object; an unknown key such as "Extra" goes to
                // skipValue, which skips its whole value, including any nested structure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields that never appeared in the input are simply left unset on the builder when it is
    // built.
    return builder.build()
}
