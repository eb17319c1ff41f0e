/*
 * Holds one optional URL string; lacking a companion invoke, it is made through Builder and its
 * internal build.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class CreateApplicationPresignedUrlResponse private constructor(builder: Builder) {
    val authorizedUrl: String? = builder.authorizedUrl

    class Builder {
        var authorizedUrl: String? = null

        @PublishedApi
        internal fun build(): CreateApplicationPresignedUrlResponse = CreateApplicationPresignedUrlResponse(this)
    }
}
