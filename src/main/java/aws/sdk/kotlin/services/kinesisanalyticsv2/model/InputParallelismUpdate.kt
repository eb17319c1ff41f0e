/*
 * Wraps one optional Int count; build adds no range check, so zero or negative values are kept as
 * given.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class InputParallelismUpdate private constructor(builder: Builder) {
    val countUpdate: Int? = builder.countUpdate

    companion object {
        fun invoke(block: Builder.() -> Unit): InputParallelismUpdate = Builder().apply(block).build()
    }

    class Builder {
        var countUpdate: Int? = null

        @PublishedApi
        internal fun build(): InputParallelismUpdate = InputParallelismUpdate(this)
    }
}
