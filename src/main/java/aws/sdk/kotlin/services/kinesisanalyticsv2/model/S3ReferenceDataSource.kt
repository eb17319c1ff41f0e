/*
 * Holds the bucket ARN and file key of reference data kept in S3, both optional.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class S3ReferenceDataSource private constructor(builder: Builder) {
    val bucketArn: String? = builder.bucketArn
    val fileKey: String? = builder.fileKey

    companion object {
        /**
         * Applies the block to a new Builder and builds.
         */
        fun invoke(block: Builder.() -> Unit): S3ReferenceDataSource = Builder().apply(block).build()
    }

    class Builder {
        var bucketArn: String? = null
        var fileKey: String? = null

        @PublishedApi
        internal fun build(): S3ReferenceDataSource = S3ReferenceDataSource(this)
    }
}
