/*
 * Writes the shared awsUserAgentMetadata into the UserAgent config as static metadata, the same
 * value the other user-agent installers write.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DeleteApplicationOutputUserAgentInstaller : Function1<UserAgent.Config, Unit> {
    override fun invoke(config: UserAgent.Config) { config.staticMetadata = awsUserAgentMetadata }
}
