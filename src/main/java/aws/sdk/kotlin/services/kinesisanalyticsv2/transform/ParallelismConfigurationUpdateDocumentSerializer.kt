/*
 * Writes a ParallelismConfigurationUpdate as a JSON object whose keys all carry the Update suffix,
 * so they differ from the ParallelismConfiguration keys. Each of the four members is written only
 * when non-null. An update with only parallelismUpdate = 8 yields {"ParallelismUpdate":8} and
 * leaves the other settings out of the object.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ParallelismConfigurationUpdate
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeParallelismConfigurationUpdateDocument(serializer: Serializer, input: ParallelismConfigurationUpdate) {
    val AUTOSCALINGENABLEDUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AutoScalingEnabledUpdate"))
    val CONFIGURATIONTYPEUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationTypeUpdate"))
    val PARALLELISMUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ParallelismUpdate"))
    val PARALLELISMPERKPUUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ParallelismPerKPUUpdate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOSCALINGENABLEDUPDATE_DESCRIPTOR)
        field(CONFIGURATIONTYPEUPDATE_DESCRIPTOR)
        field(PARALLELISMUPDATE_DESCRIPTOR)
        field(PARALLELISMPERKPUUPDATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.autoScalingEnabledUpdate?.let { field(AUTOSCALINGENABLEDUPDATE_DESCRIPTOR, it) }
        // As on the non-update path, the configuration type is written as the enum's string value.
        input.configurationTypeUpdate?.let { field(CONFIGURATIONTYPEUPDATE_DESCRIPTOR, it.value) }
        input.parallelismUpdate?.let { field(PARALLELISMUPDATE_DESCRIPTOR, it) }
        input.parallelismPerKpuUpdate?.let { field(PARALLELISMPERKPUUPDATE_DESCRIPTOR, it) }
    }
}
