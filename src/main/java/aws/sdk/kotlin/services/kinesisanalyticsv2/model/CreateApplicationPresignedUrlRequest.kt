/*
 * Holds an optional application name and an optional UrlType, both set through a Builder; build
 * performs no validation, so unset values stay null.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class CreateApplicationPresignedUrlRequest private constructor(builder: Builder) {
    val applicationName: String? = builder.applicationName
    val urlType: UrlType? = builder.urlType

    companion object {
        fun invoke(block: Builder.() -> Unit): CreateApplicationPresignedUrlRequest = Builder().apply(block).build()
    }

    class Builder {
        var applicationName: String? = null
        var urlType: UrlType? = null

        @PublishedApi
        internal fun build(): CreateApplicationPresignedUrlRequest = CreateApplicationPresignedUrlRequest(this)
    }
}
