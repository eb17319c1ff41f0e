/*
 * Reads a RunConfigurationDescription JSON object whose only recognised key is
 * FlinkRunConfigurationDescription, filling a builder and returning the built value.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.RunConfigurationDescription
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRunConfigurationDescriptionDocument(deserializer: Deserializer): RunConfigurationDescription {
    val builder = RunConfigurationDescription.Builder()
    val FLINKRUNCONFIGURATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FlinkRunConfigurationDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLINKRUNCONFIGURATIONDESCRIPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed on, so the nested reader consumes this value
                // from the stream before the loop asks for the next key. If the key is absent, the
                // builder property stays unset.
                FLINKRUNCONFIGURATIONDESCRIPTION_DESCRIPTOR.index -> builder.flinkRunConfigurationDescription = deserializeFlinkRunConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
