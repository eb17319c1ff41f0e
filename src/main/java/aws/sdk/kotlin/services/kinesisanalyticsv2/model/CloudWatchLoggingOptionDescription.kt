/*
 * Holds three optional strings copied from a Builder when build runs; there is no companion
 * invoke, so the Builder is the way to create one.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class CloudWatchLoggingOptionDescription private constructor(builder: Builder) {
    val cloudWatchLoggingOptionId: String? = builder.cloudWatchLoggingOptionId
    val logStreamArn: String? = builder.logStreamArn
    val roleArn: String? = builder.roleArn

    class Builder {
        var cloudWatchLoggingOptionId: String? = null
        var logStreamArn: String? = null
        var roleArn: String? = null

        @PublishedApi
        internal fun build(): CloudWatchLoggingOptionDescription = CloudWatchLoggingOptionDescription(this)
    }
}
