/*
 * Holds the full state the service returns for an application: identity, status, version id,
 * runtime, mode, execution role, configuration and logging options. Create and update responses
 * expose it as applicationDetail. The example reads the name, status, version and nested
 * configuration description from it. Every field is nullable and set independently, so callers
 * must handle each missing field on its own.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ApplicationDetail private constructor(builder: Builder) {
    val applicationArn: String? = builder.applicationArn
    val applicationName: String? = builder.applicationName
    val applicationDescription: String? = builder.applicationDescription
    val applicationStatus: ApplicationStatus? = builder.applicationStatus
    /**
     * A Long, the same type as the version ids passed in requests; the example expects 1 after
     * create and 2 after the first update.
     */
    val applicationVersionId: Long? = builder.applicationVersionId
    val runtimeEnvironment: RuntimeEnvironment? = builder.runtimeEnvironment
    val applicationMode: ApplicationMode? = builder.applicationMode
    val serviceExecutionRole: String? = builder.serviceExecutionRole
    val applicationConfigurationDescription: ApplicationConfigurationDescription? = builder.applicationConfigurationDescription
    val cloudWatchLoggingOptionDescriptions: List<CloudWatchLoggingOptionDescription>? = builder.cloudWatchLoggingOptionDescriptions

    class Builder {
        var applicationArn: String? = null
        var applicationName: String? = null
        var applicationDescription: String? = null
        var applicationStatus: ApplicationStatus? = null
        var applicationVersionId: Long? = null
        var runtimeEnvironment: RuntimeEnvironment? = null
        var applicationMode: ApplicationMode? = null
        var serviceExecutionRole: String? = null
        var applicationConfigurationDescription: ApplicationConfigurationDescription? = null
        var cloudWatchLoggingOptionDescriptions: List<CloudWatchLoggingOptionDescription>? = null

        @PublishedApi
        internal fun build(): ApplicationDetail = ApplicationDetail(this)
    }
}
