/*
 * Writes each VPC configuration update from an ApplicationConfigurationUpdate as one list element,
 * wrapping it with serializeVpcConfigurationUpdateDocument so each element is written as a nested
 * document.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ApplicationConfigurationUpdate
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class VpcConfigurationUpdatesListField(
    private val input: ApplicationConfigurationUpdate
) : (ListSerializer) -> Unit {
    // The caller only builds this field when the updates list is present.
    override fun invoke(listSerializer: ListSerializer) {
        // A null list throws here, and an empty list writes no elements.
        for (vpcConfigurationUpdate in input.vpcConfigurationUpdates!!) {
            listSerializer.serializeSdkSerializable(vpcConfigurationUpdate.asSdkSerializable(::serializeVpcConfigurationUpdateDocument))
        }
    }
}
