/*
 * Exception whose only state is the Builder's message, which is passed straight to
 * KinesisAnalyticsV2Exception; a null message is allowed.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ResourceInUseException private constructor(builder: Builder) : KinesisAnalyticsV2Exception(builder.message) {
    class Builder {
        var message: String? = null

        @PublishedApi
        internal fun build(): ResourceInUseException = ResourceInUseException(this)
    }
}
