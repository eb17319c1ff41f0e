/*
 * Read-only counterpart of S3ReferenceDataSource with the same two optional fields. Instances are
 * created only by the internal build.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class S3ReferenceDataSourceDescription private constructor(builder: Builder) {
    val bucketArn: String? = builder.bucketArn
    val fileKey: String? = builder.fileKey

    class Builder {
        var bucketArn: String? = null
        var fileKey: String? = null

        @PublishedApi
        internal fun build(): S3ReferenceDataSourceDescription = S3ReferenceDataSourceDescription(this)
    }
}
