/*
 * Carries optional code as an S3 location, text or zip bytes; build checks nothing, so any mix of
 * the three, including none, is accepted.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class CodeContent private constructor(builder: Builder) {
    val s3ContentLocation: S3ContentLocation? = builder.s3ContentLocation
    val textContent: String? = builder.textContent
    /**
     * The same array object the builder held is stored, not a copy, so later writes to its
     * elements show here.
     */
    val zipFileContent: ByteArray? = builder.zipFileContent

    companion object {
        fun invoke(block: Builder.() -> Unit): CodeContent = Builder().apply(block).build()
    }

    class Builder {
        var s3ContentLocation: S3ContentLocation? = null
        var textContent: String? = null
        var zipFileContent: ByteArray? = null

        @PublishedApi
        internal fun build(): CodeContent = CodeContent(this)
    }
}
