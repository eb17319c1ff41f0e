/*
 * Carries an optional list of input updates, stored as the same list reference the Builder held.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class SqlApplicationConfigurationUpdate private constructor(builder: Builder) {
    val inputUpdates: List<InputUpdate>? = builder.inputUpdates

    companion object {
        /**
         * Applies the block to a new Builder and builds.
         */
        fun invoke(block: Builder.() -> Unit): SqlApplicationConfigurationUpdate = Builder().apply(block).build()
    }

    class Builder {
        var inputUpdates: List<InputUpdate>? = null

        @PublishedApi
        internal fun build(): SqlApplicationConfigurationUpdate = SqlApplicationConfigurationUpdate(this)
    }
}
