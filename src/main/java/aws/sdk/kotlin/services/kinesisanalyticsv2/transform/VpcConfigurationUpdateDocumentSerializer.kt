/*
 * Writes a VpcConfigurationUpdate as a JSON object: VpcConfigurationId as a string, plus two
 * string arrays for the subnet and security group ID updates.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.VpcConfigurationUpdate
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeVpcConfigurationUpdateDocument(serializer: Serializer, input: VpcConfigurationUpdate) {
    val VPCCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcConfigurationId"))
    val SUBNETIDUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIdUpdates"))
    val SECURITYGROUPIDUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIdUpdates"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VPCCONFIGURATIONID_DESCRIPTOR)
        field(SUBNETIDUPDATES_DESCRIPTOR)
        field(SECURITYGROUPIDUPDATES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The ID is written only when it is non-null. The two lists below follow the same rule
        // independently.
        input.vpcConfigurationId?.let { field(VPCCONFIGURATIONID_DESCRIPTOR, it) }
        // A null subnetIdUpdates leaves the key out, while an empty list is written as an empty
        // array. Elements are written as strings in list order.
        if (input.subnetIdUpdates != null) {
            listField(SUBNETIDUPDATES_DESCRIPTOR) {
                for (el0 in input.subnetIdUpdates) {
                    serializeString(el0)
                }
            }
        }
        // Same handling as SubnetIdUpdates: a null list is omitted and a non-null one is written
        // element by element.
        if (input.securityGroupIdUpdates != null) {
            listField(SECURITYGROUPIDUPDATES_DESCRIPTOR) {
                for (el0 in input.securityGroupIdUpdates) {
                    serializeString(el0)
                }
            }
        }
    }
}
