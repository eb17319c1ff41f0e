/*
 * Wraps one optional log stream ARN string, set through a Builder and read back as a read-only
 * property; build checks nothing about its format.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class CloudWatchLoggingOption private constructor(builder: Builder) {
    val logStreamArn: String? = builder.logStreamArn

    companion object {
        fun invoke(block: Builder.() -> Unit): CloudWatchLoggingOption = Builder().apply(block).build()
    }

    class Builder {
        var logStreamArn: String? = null

        @PublishedApi
        internal fun build(): CloudWatchLoggingOption = CloudWatchLoggingOption(this)
    }
}
