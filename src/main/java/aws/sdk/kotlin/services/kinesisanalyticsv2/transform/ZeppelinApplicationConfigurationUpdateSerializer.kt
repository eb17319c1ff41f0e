/*
 * Wraps Zeppelin configuration update serialization in a singleton function object that takes a
 * Serializer and the update.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ZeppelinApplicationConfigurationUpdate
import aws.smithy.kotlin.runtime.serde.Serializer

internal object ZeppelinApplicationConfigurationUpdateSerializer :
    (Serializer, ZeppelinApplicationConfigurationUpdate) -> Unit {
    override fun invoke(
        serializer: Serializer,
        update: ZeppelinApplicationConfigurationUpdate
    ) {
        // Adds no fields of its own, so all output comes from the document function.
        serializeZeppelinApplicationConfigurationUpdateDocument(serializer, update)
    }
}
