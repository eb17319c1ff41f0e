/*
 * Holds an optional MavenReference and an optional S3ContentLocation; build copies both without
 * checks, so both, one or neither may be set.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class CustomArtifactConfiguration private constructor(builder: Builder) {
    val mavenReference: MavenReference? = builder.mavenReference
    val s3ContentLocation: S3ContentLocation? = builder.s3ContentLocation

    companion object {
        /**
         * Each call starts from a new Builder, so settings do not carry over between calls.
         */
        fun invoke(block: Builder.() -> Unit): CustomArtifactConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var mavenReference: MavenReference? = null
        var s3ContentLocation: S3ContentLocation? = null

        @PublishedApi
        internal fun build(): CustomArtifactConfiguration = CustomArtifactConfiguration(this)
    }
}
