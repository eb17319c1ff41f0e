/*
 * Holds an optional name prefix, source schema and two optional source parts, one for Kinesis
 * streams and one for Firehose, copied from a Builder.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class Input private constructor(builder: Builder) {
    val namePrefix: String? = builder.namePrefix
    val inputSchema: SourceSchema? = builder.inputSchema
    /**
     * Set independently of kinesisFirehoseInput; build accepts both, one or neither.
     */
    val kinesisStreamsInput: KinesisStreamsInput? = builder.kinesisStreamsInput
    val kinesisFirehoseInput: KinesisFirehoseInput? = builder.kinesisFirehoseInput

    companion object {
        fun invoke(block: Builder.() -> Unit): Input = Builder().apply(block).build()
    }

    class Builder {
        var namePrefix: String? = null
        var inputSchema: SourceSchema? = null
        var kinesisStreamsInput: KinesisStreamsInput? = null
        var kinesisFirehoseInput: KinesisFirehoseInput? = null

        @PublishedApi
        internal fun build(): Input = Input(this)
    }
}
