/*
 * Puts the shared awsUserAgentMetadata into the given UserAgent config as its static metadata,
 * overwriting the previous value.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeApplicationUserAgentInstaller : Function1<UserAgent.Config, Unit> {
    override fun invoke(config: UserAgent.Config) { config.staticMetadata = awsUserAgentMetadata }
}
