/*
 * Wraps one optional resource ARN, made with Builder().build() as this type has no companion
 * invoke.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class KinesisStreamsOutputDescription private constructor(builder: Builder) {
    val resourceArn: String? = builder.resourceArn

    class Builder {
        var resourceArn: String? = null

        @PublishedApi
        internal fun build(): KinesisStreamsOutputDescription = KinesisStreamsOutputDescription(this)
    }
}
