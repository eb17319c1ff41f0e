/*
 * Describes one record column by its name, mapping and SQL type, all optional strings set through
 * the Builder.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class RecordColumn private constructor(builder: Builder) {
    val name: String? = builder.name
    val mapping: String? = builder.mapping
    val sqlType: String? = builder.sqlType

    companion object {
        /**
         * Applies the block to a new Builder, then builds.
         */
        fun invoke(block: Builder.() -> Unit): RecordColumn = Builder().apply(block).build()
    }

    class Builder {
        var name: String? = null
        var mapping: String? = null
        var sqlType: String? = null

        @PublishedApi
        internal fun build(): RecordColumn = RecordColumn(this)
    }
}
