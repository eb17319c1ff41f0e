/*
 * Holds optional JSON and CSV mapping settings, each read once from a Builder at construction, so
 * later Builder changes don't reach a built object.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class MappingParameters private constructor(builder: Builder) {
    val jsonMappingParameters: JsonMappingParameters? = builder.jsonMappingParameters
    val csvMappingParameters: CsvMappingParameters? = builder.csvMappingParameters

    companion object {
        /**
         * Creates a fresh Builder, runs the block on it, then builds the result; fields the block
         * leaves unset stay null.
         */
        fun invoke(block: Builder.() -> Unit): MappingParameters = Builder().apply(block).build()
    }

    class Builder {
        var jsonMappingParameters: JsonMappingParameters? = null
        var csvMappingParameters: CsvMappingParameters? = null

        @PublishedApi
        internal fun build(): MappingParameters = MappingParameters(this)
    }
}
