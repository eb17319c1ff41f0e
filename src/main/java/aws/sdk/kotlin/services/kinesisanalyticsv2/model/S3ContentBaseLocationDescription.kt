/*
 * Read-only base location in S3, given by a bucket ARN and a base path. Both are optional, and
 * instances are built only through the internal build.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class S3ContentBaseLocationDescription private constructor(builder: Builder) {
    val basePath: String? = builder.basePath
    val bucketArn: String? = builder.bucketArn

    class Builder {
        var basePath: String? = null
        var bucketArn: String? = null

        @PublishedApi
        internal fun build(): S3ContentBaseLocationDescription = S3ContentBaseLocationDescription(this)
    }
}
