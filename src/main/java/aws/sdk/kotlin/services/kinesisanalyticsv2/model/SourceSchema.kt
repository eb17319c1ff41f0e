/*
 * Describes the shape of source records: their columns, encoding and format, each optional.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class SourceSchema private constructor(builder: Builder) {
    /**
     * Keeps the list reference passed to the Builder, so the column order is whatever the caller
     * gave.
     */
    val recordColumns: List<RecordColumn>? = builder.recordColumns
    val recordEncoding: String? = builder.recordEncoding
    val recordFormat: RecordFormat? = builder.recordFormat

    companion object {
        /**
         * Builds from a block run on a fresh Builder.
         */
        fun invoke(block: Builder.() -> Unit): SourceSchema = Builder().apply(block).build()
    }

    class Builder {
        var recordColumns: List<RecordColumn>? = null
        var recordEncoding: String? = null
        var recordFormat: RecordFormat? = null

        @PublishedApi
        internal fun build(): SourceSchema = SourceSchema(this)
    }
}
