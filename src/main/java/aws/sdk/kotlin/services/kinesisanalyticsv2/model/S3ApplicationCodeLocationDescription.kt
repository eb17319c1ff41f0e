/*
 * Read-only location of code in S3, given by a bucket ARN, a file key and an object version. All
 * three are optional and taken from the Builder when built.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class S3ApplicationCodeLocationDescription private constructor(builder: Builder) {
    val bucketArn: String? = builder.bucketArn
    val fileKey: String? = builder.fileKey
    val objectVersion: String? = builder.objectVersion

    class Builder {
        var bucketArn: String? = null
        var fileKey: String? = null
        var objectVersion: String? = null

        @PublishedApi
        internal fun build(): S3ApplicationCodeLocationDescription = S3ApplicationCodeLocationDescription(this)
    }
}
