/*
 * Holds a short view of an application: ARN, mode, name, status, version id and runtime, a subset
 * of ApplicationDetail's fields. It has no invoke, so only this module's code builds it. All six
 * fields are nullable and set independently.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ApplicationSummary private constructor(builder: Builder) {
    val applicationArn: String? = builder.applicationArn
    val applicationMode: ApplicationMode? = builder.applicationMode
    val applicationName: String? = builder.applicationName
    val applicationStatus: ApplicationStatus? = builder.applicationStatus
    val applicationVersionId: Long? = builder.applicationVersionId
    val runtimeEnvironment: RuntimeEnvironment? = builder.runtimeEnvironment

    class Builder {
        var applicationArn: String? = null
        var applicationMode: ApplicationMode? = null
        var applicationName: String? = null
        var applicationStatus: ApplicationStatus? = null
        var applicationVersionId: Long? = null
        var runtimeEnvironment: RuntimeEnvironment? = null

        @PublishedApi
        internal fun build(): ApplicationSummary = ApplicationSummary(this)
    }
}
