/*
 * Assigns the shared awsUserAgentMetadata to the static metadata of the UserAgent config handed to
 * this installer.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DeleteApplicationVpcConfigurationUserAgentInstaller : Function1<UserAgent.Config, Unit> {
    override fun invoke(config: UserAgent.Config) { config.staticMetadata = awsUserAgentMetadata }
}
