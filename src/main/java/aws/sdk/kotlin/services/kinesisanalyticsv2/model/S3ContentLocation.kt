/*
 * Points at an S3 object by bucket ARN, file key and object version, all of them nullable here.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class S3ContentLocation private constructor(builder: Builder) {
    val bucketArn: String? = builder.bucketArn
    val fileKey: String? = builder.fileKey
    val objectVersion: String? = builder.objectVersion

    companion object {
        /**
         * Builds from a block run on a fresh Builder; unset fields stay null.
         */
        fun invoke(block: Builder.() -> Unit): S3ContentLocation = Builder().apply(block).build()
    }

    class Builder {
        var bucketArn: String? = null
        var fileKey: String? = null
        var objectVersion: String? = null

        @PublishedApi
        internal fun build(): S3ContentLocation = S3ContentLocation(this)
    }
}
