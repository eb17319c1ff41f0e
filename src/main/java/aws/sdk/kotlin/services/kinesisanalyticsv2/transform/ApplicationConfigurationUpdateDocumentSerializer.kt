/*
 * Writes an ApplicationConfigurationUpdate as a JSON object through the smithy Serializer. Each
 * call builds field descriptors that map members to their JSON key names. It then opens one struct
 * and writes only the members that are set, handing each nested value to its own document
 * serializer. The VPC updates member is a list, so it is written element by element instead.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ApplicationConfigurationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeApplicationConfigurationUpdateDocument(serializer: Serializer, input: ApplicationConfigurationUpdate) {
    // These descriptors are rebuilt on every call. Each one pairs a serial kind with the exact
    // JSON key that is written.
    val APPLICATIONCODECONFIGURATIONUPDATE_DESC = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApplicationCodeConfigurationUpdate"))
    val APPLICATIONSNAPSHOTCONFIGURATIONUPDATE_DESC = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApplicationSnapshotConfigurationUpdate"))
    val ENVIRONMENTPROPERTYUPDATES_DESC = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EnvironmentPropertyUpdates"))
    val FLINKAPPLICATIONCONFIGURATIONUPDATE_DESC = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FlinkApplicationConfigurationUpdate"))
    val SQLAPPLICATIONCONFIGURATIONUPDATE_DESC = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SqlApplicationConfigurationUpdate"))
    // This is the only List-kind member. The others are Struct kinds whose values go to nested
    // struct serializers.
    val VPCCONFIGURATIONUPDATES_DESC = SdkFieldDescriptor(SerialKind.List, JsonSerialName("VpcConfigurationUpdates"))
    val ZEPPELINAPPLICATIONCONFIGURATIONUPDATE_DESC = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ZeppelinApplicationConfigurationUpdate"))
    // All seven field descriptors are registered here, including ones whose values are null on
    // this input.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONCODECONFIGURATIONUPDATE_DESC)
        field(APPLICATIONSNAPSHOTCONFIGURATIONUPDATE_DESC)
        field(ENVIRONMENTPROPERTYUPDATES_DESC)
        field(FLINKAPPLICATIONCONFIGURATIONUPDATE_DESC)
        field(SQLAPPLICATIONCONFIGURATIONUPDATE_DESC)
        field(VPCCONFIGURATIONUPDATES_DESC)
        field(ZEPPELINAPPLICATIONCONFIGURATIONUPDATE_DESC)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped by the safe call, so its key never appears in the output. A set
        // member is delegated to its nested serializer.
        input.sqlApplicationConfigurationUpdate?.let { field(SQLAPPLICATIONCONFIGURATIONUPDATE_DESC, it, ::serializeSqlApplicationConfigurationUpdateDocument) }
        input.applicationCodeConfigurationUpdate?.let { field(APPLICATIONCODECONFIGURATIONUPDATE_DESC, it, ::serializeApplicationCodeConfigurationUpdateDocument) }
        input.flinkApplicationConfigurationUpdate?.let { field(FLINKAPPLICATIONCONFIGURATIONUPDATE_DESC, it, ::serializeFlinkApplicationConfigurationUpdateDocument) }
        input.environmentPropertyUpdates?.let { field(ENVIRONMENTPROPERTYUPDATES_DESC, it, ::serializeEnvironmentPropertyUpdatesDocument) }
        input.applicationSnapshotConfigurationUpdate?.let { field(APPLICATIONSNAPSHOTCONFIGURATIONUPDATE_DESC, it, ::serializeApplicationSnapshotConfigurationUpdateDocument) }
        // A null list leaves the key out. A non-null but empty list still opens the field and
        // writes an empty array.
        if (input.vpcConfigurationUpdates != null) { listField(VPCCONFIGURATIONUPDATES_DESC) {
            for (vpcconfigurationupdate0 in input.vpcConfigurationUpdates) {
                // asSdkSerializable pairs each element with its serializer function, so the list
                // writer can emit it as a nested object.
                serializeSdkSerializable(asSdkSerializable(vpcconfigurationupdate0, ::serializeVpcConfigurationUpdateDocument))
            }
        } }
        input.zeppelinApplicationConfigurationUpdate?.let { field(ZEPPELINAPPLICATIONCONFIGURATIONUPDATE_DESC, it, ::serializeZeppelinApplicationConfigurationUpdateDocument) }
    }
}
