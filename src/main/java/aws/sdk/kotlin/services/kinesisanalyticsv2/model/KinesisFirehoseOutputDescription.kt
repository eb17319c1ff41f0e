/*
 * Wraps one optional resource ARN, created through Builder().build() since no companion invoke
 * exists.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class KinesisFirehoseOutputDescription private constructor(builder: Builder) {
    val resourceArn: String? = builder.resourceArn

    class Builder {
        var resourceArn: String? = null

        @PublishedApi
        internal fun build(): KinesisFirehoseOutputDescription = KinesisFirehoseOutputDescription(this)
    }
}
