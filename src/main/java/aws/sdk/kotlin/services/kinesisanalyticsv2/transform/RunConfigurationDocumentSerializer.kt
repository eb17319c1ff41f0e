/*
 * Writes a RunConfiguration as a JSON object holding up to two nested structures. Each structure
 * is serialized by its own document function, passed by reference.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.RunConfiguration
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeRunConfigurationDocument(serializer: Serializer, input: RunConfiguration) {
    val FLINKRUNCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FlinkRunConfiguration"))
    val APPLICATIONRESTORECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApplicationRestoreConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLINKRUNCONFIGURATION_DESCRIPTOR)
        field(APPLICATIONRESTORECONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null flinkRunConfiguration or applicationRestoreConfiguration omits that key. A
        // present one is written as a nested object by the referenced serializer.
        input.flinkRunConfiguration?.let { field(FLINKRUNCONFIGURATION_DESCRIPTOR, it, ::serializeFlinkRunConfigurationDocument) }
        input.applicationRestoreConfiguration?.let { field(APPLICATIONRESTORECONFIGURATION_DESCRIPTOR, it, ::serializeApplicationRestoreConfigurationDocument) }
    }
}
