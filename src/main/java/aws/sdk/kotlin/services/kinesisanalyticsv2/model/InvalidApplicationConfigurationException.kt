/*
 * Exception built from a Builder holding just a message, which goes to KinesisAnalyticsV2Exception
 * with a null cause.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class InvalidApplicationConfigurationException private constructor(builder: Builder) : KinesisAnalyticsV2Exception(builder.message) {
    class Builder {
        var message: String? = null

        @PublishedApi
        internal fun build(): InvalidApplicationConfigurationException = InvalidApplicationConfigurationException(this)
    }
}
