/*
 * Pairs a version id with that version's status. Only this module's code can build it, through the
 * internal build, and either field may be null.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ApplicationVersionSummary private constructor(builder: Builder) {
    val applicationStatus: ApplicationStatus? = builder.applicationStatus
    val applicationVersionId: Long? = builder.applicationVersionId

    class Builder {
        var applicationStatus: ApplicationStatus? = null
        var applicationVersionId: Long? = null

        @PublishedApi
        internal fun build(): ApplicationVersionSummary = ApplicationVersionSummary(this)
    }
}
