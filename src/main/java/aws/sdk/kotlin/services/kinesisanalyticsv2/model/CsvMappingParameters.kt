/*
 * Holds two optional delimiter strings, one for rows and one for columns; build does not check
 * that they are set, non-empty or different from each other.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class CsvMappingParameters private constructor(builder: Builder) {
    val recordRowDelimiter: String? = builder.recordRowDelimiter
    val recordColumnDelimiter: String? = builder.recordColumnDelimiter

    companion object {
        fun invoke(block: Builder.() -> Unit): CsvMappingParameters = Builder().apply(block).build()
    }

    class Builder {
        var recordRowDelimiter: String? = null
        var recordColumnDelimiter: String? = null

        @PublishedApi
        internal fun build(): CsvMappingParameters = CsvMappingParameters(this)
    }
}
