/*
 * Exception built from the Builder's message alone, which is handed to the
 * KinesisAnalyticsV2Exception constructor and may be null.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ResourceNotFoundException private constructor(builder: Builder) : KinesisAnalyticsV2Exception(builder.message) {
    class Builder {
        var message: String? = null

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)
    }
}
