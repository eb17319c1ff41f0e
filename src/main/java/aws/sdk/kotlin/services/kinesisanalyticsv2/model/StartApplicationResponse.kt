/*
 * Response with no fields; its Builder exists only so build can create it.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class StartApplicationResponse private constructor(builder: Builder) {
    class Builder {
        @PublishedApi
        internal fun build(): StartApplicationResponse = StartApplicationResponse(this)
    }
}
