/*
 * Fills an AwsJsonProtocol config with the fixed service shape name and protocol version 1.1, so
 * requests carry the service's JSON settings.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DeleteApplicationInputProcessingConfigurationProtocolInstaller : Function1<AwsJsonProtocol.Config, Unit> {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "KinesisAnalytics_20180523"
        config.version = "1.1"
    }
}
