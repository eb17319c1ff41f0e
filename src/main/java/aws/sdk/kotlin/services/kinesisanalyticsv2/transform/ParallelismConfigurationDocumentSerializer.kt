/*
 * Writes a ParallelismConfiguration as a JSON object with four optional members: the auto scaling
 * flag, the configuration type, the parallelism and the parallelism per KPU. Null members are left
 * out, so only the settings that were given reach the output.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ParallelismConfiguration
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeParallelismConfigurationDocument(serializer: Serializer, input: ParallelismConfiguration) {
    val AUTOSCALINGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AutoScalingEnabled"))
    val CONFIGURATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationType"))
    val PARALLELISM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Parallelism"))
    val PARALLELISMPERKPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ParallelismPerKPU"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOSCALINGENABLED_DESCRIPTOR)
        field(CONFIGURATIONTYPE_DESCRIPTOR)
        field(PARALLELISM_DESCRIPTOR)
        field(PARALLELISMPERKPU_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.autoScalingEnabled?.let { field(AUTOSCALINGENABLED_DESCRIPTOR, it) }
        // The enum is written through its value property, so the output holds the enum's string
        // and not the Kotlin constant name.
        input.configurationType?.let { field(CONFIGURATIONTYPE_DESCRIPTOR, it.value) }
        input.parallelism?.let { field(PARALLELISM_DESCRIPTOR, it) }
        input.parallelismPerKpu?.let { field(PARALLELISMPERKPU_DESCRIPTOR, it) }
    }
}
