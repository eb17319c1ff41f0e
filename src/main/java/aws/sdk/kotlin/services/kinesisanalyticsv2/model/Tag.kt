/*
 * A key and value pair, both optional strings.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class Tag private constructor(builder: Builder) {
    val key: String? = builder.key
    val value: String? = builder.value

    companion object {
        /**
         * Builds from a block run on a new Builder; an empty block gives a tag with both fields
         * null.
         */
        fun invoke(block: Builder.() -> Unit): Tag = Builder().apply(block).build()
    }

    class Builder {
        var key: String? = null
        var value: String? = null

        @PublishedApi
        internal fun build(): Tag = Tag(this)
    }
}
