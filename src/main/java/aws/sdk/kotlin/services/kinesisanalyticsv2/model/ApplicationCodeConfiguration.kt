/*
 * Describes an application's code as content plus its content type, for use in requests. It is
 * built through invoke, and either field may be left null because the builder enforces nothing.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ApplicationCodeConfiguration private constructor(builder: Builder) {
    val codeContent: CodeContent? = builder.codeContent
    val codeContentType: CodeContentType? = builder.codeContentType

    companion object {
        fun invoke(block: Builder.() -> Unit): ApplicationCodeConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var codeContent: CodeContent? = null
        var codeContentType: CodeContentType? = null

        @PublishedApi
        internal fun build(): ApplicationCodeConfiguration = ApplicationCodeConfiguration(this)
    }
}
