/*
 * Configures an AwsJsonProtocol config with the constant service shape name and JSON version 1.1,
 * replacing any values set earlier.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeApplicationProtocolInstaller : Function1<AwsJsonProtocol.Config, Unit> {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "KinesisAnalytics_20180523"
        config.version = "1.1"
    }
}
