/*
 * The read-back form of code configuration: a description of the code content and its type. It has
 * no invoke, so only this module's code builds it, through build.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ApplicationCodeConfigurationDescription private constructor(builder: Builder) {
    val codeContentDescription: CodeContentDescription? = builder.codeContentDescription
    val codeContentType: CodeContentType? = builder.codeContentType

    class Builder {
        var codeContentDescription: CodeContentDescription? = null
        var codeContentType: CodeContentType? = null

        @PublishedApi
        internal fun build(): ApplicationCodeConfigurationDescription = ApplicationCodeConfigurationDescription(this)
    }
}
