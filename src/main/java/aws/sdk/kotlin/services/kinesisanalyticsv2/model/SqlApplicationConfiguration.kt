/*
 * Gathers lists of inputs, outputs and reference data sources. Each list is optional and stored as
 * given, so null and an empty list stay distinct.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class SqlApplicationConfiguration private constructor(builder: Builder) {
    val inputs: List<Input>? = builder.inputs
    val outputs: List<Output>? = builder.outputs
    val referenceDataSources: List<ReferenceDataSource>? = builder.referenceDataSources

    companion object {
        /**
         * Creates a Builder, applies the block, and builds.
         */
        fun invoke(block: Builder.() -> Unit): SqlApplicationConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var inputs: List<Input>? = null
        var outputs: List<Output>? = null
        var referenceDataSources: List<ReferenceDataSource>? = null

        @PublishedApi
        internal fun build(): SqlApplicationConfiguration = SqlApplicationConfiguration(this)
    }
}
