/*
 * Describes one output: a name, a destination schema, and optional Kinesis Firehose, Kinesis
 * Streams or Lambda targets. All five fields are optional and copied from the Builder when built;
 * nothing here checks how many targets are set.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class Output private constructor(builder: Builder) {
    val destinationSchema: DestinationSchema? = builder.destinationSchema
    val kinesisFirehoseOutput: KinesisFirehoseOutput? = builder.kinesisFirehoseOutput
    val kinesisStreamsOutput: KinesisStreamsOutput? = builder.kinesisStreamsOutput
    val lambdaOutput: LambdaOutput? = builder.lambdaOutput
    val name: String? = builder.name

    companion object {
        /**
         * Applies the block to a new Builder and builds the result.
         */
        fun invoke(block: Builder.() -> Unit): Output = Builder().apply(block).build()
    }

    class Builder {
        var destinationSchema: DestinationSchema? = null
        var kinesisFirehoseOutput: KinesisFirehoseOutput? = null
        var kinesisStreamsOutput: KinesisStreamsOutput? = null
        var lambdaOutput: LambdaOutput? = null
        var name: String? = null

        @PublishedApi
        internal fun build(): Output = Output(this)
    }
}
