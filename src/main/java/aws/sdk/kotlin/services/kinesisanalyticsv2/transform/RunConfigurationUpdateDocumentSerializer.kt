/*
 * Writes a RunConfigurationUpdate as a JSON struct with two optional nested objects, and hands
 * each member that is present to its own document serializer. The field descriptors are built
 * fresh on each call and registered in an object descriptor. They then act as the keys that
 * serializeStruct writes under.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.RunConfigurationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRunConfigurationUpdateDocument(serializer: Serializer, input: RunConfigurationUpdate) {
    val APPLICATIONRESTORECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApplicationRestoreConfiguration"))
    val FLINKRUNCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FlinkRunConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONRESTORECONFIGURATION_DESCRIPTOR)
        field(FLINKRUNCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped, so an update with neither member set writes a struct with no
        // fields. The Flink field is written before the restore field, even though the object
        // descriptor registers them in the opposite order.
        input.flinkRunConfiguration?.let { field(FLINKRUNCONFIGURATION_DESCRIPTOR, it, ::serializeFlinkRunConfigurationDocument) }
        input.applicationRestoreConfiguration?.let { field(APPLICATIONRESTORECONFIGURATION_DESCRIPTOR, it, ::serializeApplicationRestoreConfigurationDocument) }
    }
}
