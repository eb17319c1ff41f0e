/*
 * Stores the shared awsUserAgentMetadata value into the passed UserAgent config's staticMetadata
 * field whenever this installer is invoked.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DeleteApplicationCloudWatchLoggingOptionUserAgentInstaller : Function1<UserAgent.Config, Unit> {
    override fun invoke(config: UserAgent.Config) { config.staticMetadata = awsUserAgentMetadata }
}
