/*
 * Writes a FlinkApplicationConfiguration as a JSON object with up to three nested objects:
 * checkpoint, monitoring and parallelism settings. Each is delegated to its own document
 * serializer on the same Serializer, so the nested output lands inside this struct.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.FlinkApplicationConfiguration
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeFlinkApplicationConfigurationDocument(serializer: Serializer, input: FlinkApplicationConfiguration) {
    val CHECKPOINTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CheckpointConfiguration"))
    val MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MonitoringConfiguration"))
    val PARALLELISMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ParallelismConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHECKPOINTCONFIGURATION_DESCRIPTOR)
        field(MONITORINGCONFIGURATION_DESCRIPTOR)
        field(PARALLELISMCONFIGURATION_DESCRIPTOR)
    }
    // Each member is written only when it is non-null. For example, an input with only
    // parallelismConfiguration set produces an object holding just the ParallelismConfiguration
    // key. Output order follows the order of these calls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.checkpointConfiguration?.let { field(CHECKPOINTCONFIGURATION_DESCRIPTOR, it, ::serializeCheckpointConfigurationDocument) }
        input.monitoringConfiguration?.let { field(MONITORINGCONFIGURATION_DESCRIPTOR, it, ::serializeMonitoringConfigurationDocument) }
        input.parallelismConfiguration?.let { field(PARALLELISMCONFIGURATION_DESCRIPTOR, it, ::serializeParallelismConfigurationDocument) }
    }
}
