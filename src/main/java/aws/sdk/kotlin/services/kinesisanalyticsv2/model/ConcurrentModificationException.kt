/*
 * Exception whose Builder carries just a message, which is passed to KinesisAnalyticsV2Exception
 * with a null cause.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ConcurrentModificationException private constructor(builder: Builder) : KinesisAnalyticsV2Exception(builder.message) {
    class Builder {
        var message: String? = null

        @PublishedApi
        internal fun build(): ConcurrentModificationException = ConcurrentModificationException(this)
    }
}
