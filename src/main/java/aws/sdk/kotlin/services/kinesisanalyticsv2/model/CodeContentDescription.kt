/*
 * Holds an MD5 string, a Long size, an S3 location description and text, each optional and copied
 * from a Builder when build runs.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

/**
 * Has no companion invoke, so instances come from Builder().build().
 */
class CodeContentDescription private constructor(builder: Builder) {
    val codeMd5: String? = builder.codeMd5
    val codeSize: Long? = builder.codeSize
    val s3ApplicationCodeLocationDescription: S3ApplicationCodeLocationDescription? = builder.s3ApplicationCodeLocationDescription
    val textContent: String? = builder.textContent

    class Builder {
        var codeMd5: String? = null
        var codeSize: Long? = null
        var s3ApplicationCodeLocationDescription: S3ApplicationCodeLocationDescription? = null
        var textContent: String? = null

        @PublishedApi
        internal fun build(): CodeContentDescription = CodeContentDescription(this)
    }
}
