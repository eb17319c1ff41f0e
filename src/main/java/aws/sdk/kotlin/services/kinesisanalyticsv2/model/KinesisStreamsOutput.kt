/*
 * Wraps one optional resource ARN string; the builder's value is copied once at build time, so
 * later builder changes do not affect it.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class KinesisStreamsOutput private constructor(builder: Builder) {
    val resourceArn: String? = builder.resourceArn

    companion object {
        fun invoke(block: Builder.() -> Unit): KinesisStreamsOutput = Builder().apply(block).build()
    }

    class Builder {
        var resourceArn: String? = null

        @PublishedApi
        internal fun build(): KinesisStreamsOutput = KinesisStreamsOutput(this)
    }
}
