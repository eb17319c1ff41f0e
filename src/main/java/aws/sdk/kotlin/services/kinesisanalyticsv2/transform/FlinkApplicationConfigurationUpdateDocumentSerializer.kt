/*
 * Writes a FlinkApplicationConfigurationUpdate as a JSON object whose three members are themselves
 * objects, each handed to its own nested serializer function. Descriptors are rebuilt on every
 * call and gathered into one object descriptor before serializeStruct uses them.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.FlinkApplicationConfigurationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeFlinkApplicationConfigurationUpdateDocument(serializer: Serializer, input: FlinkApplicationConfigurationUpdate) {
    val CHECKPOINTCONFIGURATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CheckpointConfigurationUpdate"))
    val MONITORINGCONFIGURATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MonitoringConfigurationUpdate"))
    val PARALLELISMCONFIGURATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ParallelismConfigurationUpdate"))
    // The object descriptor lists every member the struct may hold, so any descriptor passed to
    // field() below must be one of these three.
    val objDescriptor = SdkObjectDescriptor.build {
    field(CHECKPOINTCONFIGURATIONUPDATE_DESCRIPTOR)
    field(MONITORINGCONFIGURATIONUPDATE_DESCRIPTOR)
    field(PARALLELISMCONFIGURATIONUPDATE_DESCRIPTOR)
}
    serializer.serializeStruct(objDescriptor) {
        // A null member is left out rather than written as null, so an update with all three
        // members unset produces an empty object.
        input.checkpointConfigurationUpdate?.let { field(CHECKPOINTCONFIGURATIONUPDATE_DESCRIPTOR, it, ::serializeCheckpointConfigurationUpdateDocument) }
        input.monitoringConfigurationUpdate?.let { field(MONITORINGCONFIGURATIONUPDATE_DESCRIPTOR, it, ::serializeMonitoringConfigurationUpdateDocument) }
        input.parallelismConfigurationUpdate?.let { field(PARALLELISMCONFIGURATIONUPDATE_DESCRIPTOR, it, ::serializeParallelismConfigurationUpdateDocument) }
    }
}
