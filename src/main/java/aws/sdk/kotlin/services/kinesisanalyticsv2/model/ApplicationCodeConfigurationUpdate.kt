/*
 * Carries changes to an application's code: a new content type and new content. A field left null
 * is simply absent from the update object, and invoke is the only public way to build one.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ApplicationCodeConfigurationUpdate private constructor(builder: Builder) {
    val codeContentTypeUpdate: CodeContentType? = builder.codeContentTypeUpdate
    val codeContentUpdate: CodeContentUpdate? = builder.codeContentUpdate

    companion object {
        fun invoke(block: Builder.() -> Unit): ApplicationCodeConfigurationUpdate = Builder().apply(block).build()
    }

    class Builder {
        var codeContentTypeUpdate: CodeContentType? = null
        var codeContentUpdate: CodeContentUpdate? = null

        @PublishedApi
        internal fun build(): ApplicationCodeConfigurationUpdate = ApplicationCodeConfigurationUpdate(this)
    }
}
