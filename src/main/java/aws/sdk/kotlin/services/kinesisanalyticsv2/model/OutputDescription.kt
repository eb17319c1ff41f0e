/*
 * Read-only description of an output. It mirrors Output's fields, uses a description type for each
 * target, and adds an outputId. Values are taken from the Builder once when built. There is no
 * invoke helper, so only code that can reach the internal build creates these.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class OutputDescription private constructor(builder: Builder) {
    val destinationSchema: DestinationSchema? = builder.destinationSchema
    val kinesisFirehoseOutputDescription: KinesisFirehoseOutputDescription? = builder.kinesisFirehoseOutputDescription
    val kinesisStreamsOutputDescription: KinesisStreamsOutputDescription? = builder.kinesisStreamsOutputDescription
    val lambdaOutputDescription: LambdaOutputDescription? = builder.lambdaOutputDescription
    val name: String? = builder.name
    val outputId: String? = builder.outputId

    class Builder {
        var destinationSchema: DestinationSchema? = null
        var kinesisFirehoseOutputDescription: KinesisFirehoseOutputDescription? = null
        var kinesisStreamsOutputDescription: KinesisStreamsOutputDescription? = null
        var lambdaOutputDescription: LambdaOutputDescription? = null
        var name: String? = null
        var outputId: String? = null

        @PublishedApi
        internal fun build(): OutputDescription = OutputDescription(this)
    }
}
