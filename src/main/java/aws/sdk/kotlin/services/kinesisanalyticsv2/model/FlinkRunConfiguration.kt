/*
 * Wraps one optional Boolean, allowNonRestoredState, set through a Builder, with null, true and
 * false kept as three distinct states.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class FlinkRunConfiguration private constructor(builder: Builder) {
    val allowNonRestoredState: Boolean? = builder.allowNonRestoredState

    companion object {
        fun invoke(block: Builder.() -> Unit): FlinkRunConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var allowNonRestoredState: Boolean? = null

        @PublishedApi
        internal fun build(): FlinkRunConfiguration = FlinkRunConfiguration(this)
    }
}
