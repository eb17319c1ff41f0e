/*
 * Sets the shared awsUserAgentMetadata as the UserAgent config's static metadata, replacing any
 * earlier value on each call.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object CreateApplicationSnapshotUserAgentInstaller : Function1<UserAgent.Config, Unit> {
    override fun invoke(config: UserAgent.Config) { config.staticMetadata = awsUserAgentMetadata }
}
