/*
 * Holds an optional bucket ARN and file key, both read from the Builder at construction.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class S3Configuration private constructor(builder: Builder) {
    val bucketArn: String? = builder.bucketArn
    val fileKey: String? = builder.fileKey

    companion object {
        /**
         * Runs the block on a new Builder and builds the result.
         */
        fun invoke(block: Builder.() -> Unit): S3Configuration = Builder().apply(block).build()
    }

    class Builder {
        var bucketArn: String? = null
        var fileKey: String? = null

        @PublishedApi
        internal fun build(): S3Configuration = S3Configuration(this)
    }
}
