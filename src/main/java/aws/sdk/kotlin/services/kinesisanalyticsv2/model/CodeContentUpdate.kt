/*
 * Holds an optional replacement text and optional replacement zip bytes, taken from a Builder;
 * build sets no rule on using one, both or neither.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class CodeContentUpdate private constructor(builder: Builder) {
    val textContentUpdate: String? = builder.textContentUpdate
    /**
     * Stores the builder's array reference itself, not a copy.
     */
    val zipFileContentUpdate: ByteArray? = builder.zipFileContentUpdate

    companion object {
        fun invoke(block: Builder.() -> Unit): CodeContentUpdate = Builder().apply(block).build()
    }

    class Builder {
        var textContentUpdate: String? = null
        var zipFileContentUpdate: ByteArray? = null

        @PublishedApi
        internal fun build(): CodeContentUpdate = CodeContentUpdate(this)
    }
}
