/*
 * Collects eight optional settings, nested configuration, description, mode, name, logging
 * options, runtime, role and tags, each copied from a Builder when build runs.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class CreateApplicationRequest private constructor(builder: Builder) {
    val applicationConfiguration: ApplicationConfiguration? = builder.applicationConfiguration
    val applicationDescription: String? = builder.applicationDescription
    val applicationMode: ApplicationMode? = builder.applicationMode
    val applicationName: String? = builder.applicationName
    /**
     * The list reference is kept as given, so a mutable list changed after build shows the change
     * here.
     */
    val cloudWatchLoggingOptions: List<CloudWatchLoggingOption>? = builder.cloudWatchLoggingOptions
    val runtimeEnvironment: RuntimeEnvironment? = builder.runtimeEnvironment
    val serviceExecutionRole: String? = builder.serviceExecutionRole
    val tags: List<Tag>? = builder.tags

    companion object {
        /**
         * Builds in one step: a fresh Builder, block applied, then build; nothing checks that the
         * name or role is set.
         */
        fun invoke(block: Builder.() -> Unit): CreateApplicationRequest = Builder().apply(block).build()
    }

    class Builder {
        var applicationConfiguration: ApplicationConfiguration? = null
        var applicationDescription: String? = null
        var applicationMode: ApplicationMode? = null
        var applicationName: String? = null
        var cloudWatchLoggingOptions: List<CloudWatchLoggingOption>? = null
        var runtimeEnvironment: RuntimeEnvironment? = null
        var serviceExecutionRole: String? = null
        var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): CreateApplicationRequest = CreateApplicationRequest(this)
    }
}
