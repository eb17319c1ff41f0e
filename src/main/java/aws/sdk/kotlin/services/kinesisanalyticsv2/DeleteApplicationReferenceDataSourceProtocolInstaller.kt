/*
 * Writes the constant service shape name and version 1.1 into an AwsJsonProtocol config,
 * overwriting whatever values it held before.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DeleteApplicationReferenceDataSourceProtocolInstaller : Function1<AwsJsonProtocol.Config, Unit> {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "KinesisAnalytics_20180523"
        config.version = "1.1"
    }
}
