/*
 * Combines a record format type with optional mapping parameters. Nothing here ties the chosen
 * type to which of the JSON or CSV parameters is filled.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class RecordFormat private constructor(builder: Builder) {
    val mappingParameters: MappingParameters? = builder.mappingParameters
    val recordFormatType: RecordFormatType? = builder.recordFormatType

    companion object {
        /**
         * Builds from a block run on a fresh Builder.
         */
        fun invoke(block: Builder.() -> Unit): RecordFormat = Builder().apply(block).build()
    }

    class Builder {
        var mappingParameters: MappingParameters? = null
        var recordFormatType: RecordFormatType? = null

        @PublishedApi
        internal fun build(): RecordFormat = RecordFormat(this)
    }
}
