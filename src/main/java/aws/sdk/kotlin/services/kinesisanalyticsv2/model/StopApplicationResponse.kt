/*
 * Empty response type whose Builder has no fields, only the internal build.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class StopApplicationResponse private constructor(builder: Builder) {
    class Builder {
        @PublishedApi
        internal fun build(): StopApplicationResponse = StopApplicationResponse(this)
    }
}
