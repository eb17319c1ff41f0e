/*
 * Assigns the common awsUserAgentMetadata to the given UserAgent config's static metadata;
 * repeated calls write the same value again.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DeleteApplicationInputProcessingConfigurationUserAgentInstaller : Function1<UserAgent.Config, Unit> {
    override fun invoke(config: UserAgent.Config) { config.staticMetadata = awsUserAgentMetadata }
}
