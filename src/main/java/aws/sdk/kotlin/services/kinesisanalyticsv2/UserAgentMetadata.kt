/*
 * Names the service and version that the client's user-agent middleware reports by default.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2

import aws.sdk.kotlin.runtime.http.middleware.AwsUserAgentMetadata

internal val awsUserAgentMetadata = AwsUserAgentMetadata("KinesisAnalyticsV2", "0.1.0")
