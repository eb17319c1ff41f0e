/*
 * Wraps one optional RecordFormatType; invoke builds it from a fresh Builder after running the
 * given block, and leaves it null if block sets nothing.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class DestinationSchema private constructor(builder: Builder) {
    val recordFormatType: RecordFormatType? = builder.recordFormatType

    companion object {
        fun invoke(block: Builder.() -> Unit): DestinationSchema = Builder().apply(block).build()
    }

    class Builder {
        var recordFormatType: RecordFormatType? = null

        @PublishedApi
        internal fun build(): DestinationSchema = DestinationSchema(this)
    }
}
