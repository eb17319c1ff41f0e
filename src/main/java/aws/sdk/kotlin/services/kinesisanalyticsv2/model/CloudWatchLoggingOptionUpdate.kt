/*
 * Pairs an optional logging option id with an optional new log stream ARN, both copied from a
 * Builder when build runs.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class CloudWatchLoggingOptionUpdate private constructor(builder: Builder) {
    val cloudWatchLoggingOptionId: String? = builder.cloudWatchLoggingOptionId
    val logStreamArnUpdate: String? = builder.logStreamArnUpdate

    companion object {
        /**
         * The Builder's defaults leave both fields null unless block assigns them.
         */
        fun invoke(block: Builder.() -> Unit): CloudWatchLoggingOptionUpdate = Builder().apply(block).build()
    }

    class Builder {
        var cloudWatchLoggingOptionId: String? = null
        var logStreamArnUpdate: String? = null

        @PublishedApi
        internal fun build(): CloudWatchLoggingOptionUpdate = CloudWatchLoggingOptionUpdate(this)
    }
}
