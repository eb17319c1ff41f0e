/*
 * Configures the AWS JSON protocol for this operation by assigning the service shape name and JSON
 * version 1.1, overwriting both fields.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DeleteApplicationCloudWatchLoggingOptionProtocolInstaller : Function1<AwsJsonProtocol.Config, Unit> {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "KinesisAnalytics_20180523"
        config.version = "1.1"
    }
}
