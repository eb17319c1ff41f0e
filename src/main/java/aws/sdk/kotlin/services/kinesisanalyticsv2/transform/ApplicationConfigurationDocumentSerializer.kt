/*
 * Writes an ApplicationConfiguration as one JSON object through the given serializer. It first
 * builds a descriptor for each member, giving its JSON key and wire kind, and registers them in an
 * object descriptor. Inside serializeStruct it writes each non-null member by handing it to that
 * member type's own document serializer. VpcConfigurations is a list, so each of its elements is
 * serialized one by one.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ApplicationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeApplicationConfigurationDocument(serializer: Serializer, input: ApplicationConfiguration) {
    // Each descriptor pairs a JSON key with a wire kind. Every member except VpcConfigurations is
    // a nested object and so uses Struct.
    val APPLICATIONCODECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApplicationCodeConfiguration"))
    val APPLICATIONSNAPSHOTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApplicationSnapshotConfiguration"))
    val ENVIRONMENTPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EnvironmentProperties"))
    val FLINKAPPLICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FlinkApplicationConfiguration"))
    val SQLAPPLICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SqlApplicationConfiguration"))
    val VPCCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("VpcConfigurations"))
    val ZEPPELINAPPLICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ZeppelinApplicationConfiguration"))
    // The object descriptor must list every field that may be written inside serializeStruct
    // below. Its order does not set the order in which fields are written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONCODECONFIGURATION_DESCRIPTOR)
        field(APPLICATIONSNAPSHOTCONFIGURATION_DESCRIPTOR)
        field(ENVIRONMENTPROPERTIES_DESCRIPTOR)
        field(FLINKAPPLICATIONCONFIGURATION_DESCRIPTOR)
        field(SQLAPPLICATIONCONFIGURATION_DESCRIPTOR)
        field(VPCCONFIGURATIONS_DESCRIPTOR)
        field(ZEPPELINAPPLICATIONCONFIGURATION_DESCRIPTOR)
    }
    // Only non-null members produce a key. For example, an input with just environmentProperties
    // set becomes an object with the single key "EnvironmentProperties".
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.sqlApplicationConfiguration?.let { field(SQLAPPLICATIONCONFIGURATION_DESCRIPTOR, it, ::serializeSqlApplicationConfigurationDocument) }
        input.flinkApplicationConfiguration?.let { field(FLINKAPPLICATIONCONFIGURATION_DESCRIPTOR, it, ::serializeFlinkApplicationConfigurationDocument) }
        input.environmentProperties?.let { field(ENVIRONMENTPROPERTIES_DESCRIPTOR, it, ::serializeEnvironmentPropertiesDocument) }
        input.applicationCodeConfiguration?.let { field(APPLICATIONCODECONFIGURATION_DESCRIPTOR, it, ::serializeApplicationCodeConfigurationDocument) }
        input.applicationSnapshotConfiguration?.let { field(APPLICATIONSNAPSHOTCONFIGURATION_DESCRIPTOR, it, ::serializeApplicationSnapshotConfigurationDocument) }
        // A null list omits the key, but an empty list still writes "VpcConfigurations" with an
        // empty array.
        if (input.vpcConfigurations != null) {
            listField(VPCCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in input.vpcConfigurations) {
                    // Each element is wrapped so the list writer calls
                    // serializeVpcConfigurationDocument and emits it as a nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeVpcConfigurationDocument))
                }
            }
        }
        // Like the other struct members, this one is written last only if it is non-null.
        input.zeppelinApplicationConfiguration?.let { field(ZEPPELINAPPLICATIONCONFIGURATION_DESCRIPTOR, it, ::serializeZeppelinApplicationConfigurationDocument) }
    }

}
