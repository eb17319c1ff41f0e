/*
 * Sets the service shape name and protocol version 1.1 on the AwsJsonProtocol config; invoking it
 * twice leaves the same result.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DeleteApplicationVpcConfigurationProtocolInstaller : Function1<AwsJsonProtocol.Config, Unit> {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "KinesisAnalytics_20180523"
        config.version = "1.1"
    }
}
