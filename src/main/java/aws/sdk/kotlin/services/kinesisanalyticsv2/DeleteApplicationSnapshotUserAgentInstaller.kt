/*
 * Sets the passed UserAgent config's staticMetadata to the shared awsUserAgentMetadata value,
 * overwriting anything previously stored there.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DeleteApplicationSnapshotUserAgentInstaller : Function1<UserAgent.Config, Unit> {
    override fun invoke(config: UserAgent.Config) { config.staticMetadata = awsUserAgentMetadata }
}
