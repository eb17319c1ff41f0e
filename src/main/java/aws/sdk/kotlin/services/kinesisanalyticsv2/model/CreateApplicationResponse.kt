/*
 * Wraps one optional ApplicationDetail, copied from a Builder; there is no companion invoke, so
 * Builder().build() creates it.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class CreateApplicationResponse private constructor(builder: Builder) {
    val applicationDetail: ApplicationDetail? = builder.applicationDetail

    class Builder {
        var applicationDetail: ApplicationDetail? = null

        @PublishedApi
        internal fun build(): CreateApplicationResponse = CreateApplicationResponse(this)
    }
}
