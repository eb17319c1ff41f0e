/*
 * Wraps one optional ApplicationDetail under the name applicationVersionDetail, copied from a
 * Builder that has no companion invoke.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class DescribeApplicationVersionResponse private constructor(builder: Builder) {
    val applicationVersionDetail: ApplicationDetail? = builder.applicationVersionDetail

    class Builder {
        var applicationVersionDetail: ApplicationDetail? = null

        @PublishedApi
        internal fun build(): DescribeApplicationVersionResponse = DescribeApplicationVersionResponse(this)
    }
}
