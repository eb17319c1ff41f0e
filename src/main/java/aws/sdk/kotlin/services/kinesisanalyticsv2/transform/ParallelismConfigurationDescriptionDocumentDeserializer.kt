/*
 * Reads a ParallelismConfigurationDescription from the shared Deserializer into a builder. The
 * loop matches each key to its descriptor and reads the value as a boolean, an enum string or an
 * integer, skipping keys it does not know. Unlike the request-side configuration, this shape also
 * carries CurrentParallelism. For example,
 * {"Parallelism":4,"ParallelismPerKPU":1,"CurrentParallelism":4,"AutoScalingEnabled":true} sets
 * four builder fields, and configurationType stays unset.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ConfigurationType
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ParallelismConfigurationDescription
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeParallelismConfigurationDescriptionDocument(deserializer: Deserializer): ParallelismConfigurationDescription {
    val builder = ParallelismConfigurationDescription.Builder()
    val AUTOSCALINGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AutoScalingEnabled"))
    val CONFIGURATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationType"))
    val CURRENTPARALLELISM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CurrentParallelism"))
    val PARALLELISM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Parallelism"))
    val PARALLELISMPERKPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ParallelismPerKPU"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOSCALINGENABLED_DESCRIPTOR)
        field(CONFIGURATIONTYPE_DESCRIPTOR)
        field(CURRENTPARALLELISM_DESCRIPTOR)
        field(PARALLELISM_DESCRIPTOR)
        field(PARALLELISMPERKPU_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUTOSCALINGENABLED_DESCRIPTOR.index -> builder.autoScalingEnabled = deserializeBoolean()
                // The wire value is a string, which ConfigurationType.fromValue maps onto the
                // Kotlin enum type. The serializers write it back through its value property.
                CONFIGURATIONTYPE_DESCRIPTOR.index -> builder.configurationType = ConfigurationType.fromValue(deserializeString())
                // The three integer fields are read with deserializeInt, so each JSON number lands
                // in an Int on the builder.
                CURRENTPARALLELISM_DESCRIPTOR.index -> builder.currentParallelism = deserializeInt()
                PARALLELISM_DESCRIPTOR.index -> builder.parallelism = deserializeInt()
                PARALLELISMPERKPU_DESCRIPTOR.index -> builder.parallelismPerKpu = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
