/*
 * Request to update an application. It combines configuration, logging, run and role changes with
 * the application name, the current version id and a conditional token. All seven fields are
 * nullable and copied from the Builder when built.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class UpdateApplicationRequest private constructor(builder: Builder) {
    val applicationConfigurationUpdate: ApplicationConfigurationUpdate? = builder.applicationConfigurationUpdate
    val applicationName: String? = builder.applicationName
    val cloudWatchLoggingOptionUpdates: List<CloudWatchLoggingOptionUpdate>? = builder.cloudWatchLoggingOptionUpdates
    /**
     * Nothing here requires either the conditional token or the current version id to be set, so
     * both can be null together.
     */
    val conditionalToken: String? = builder.conditionalToken
    val currentApplicationVersionId: Long? = builder.currentApplicationVersionId
    val runConfigurationUpdate: RunConfigurationUpdate? = builder.runConfigurationUpdate
    val serviceExecutionRoleUpdate: String? = builder.serviceExecutionRoleUpdate

    companion object {
        /**
         * Builds from a block applied to a fresh Builder.
         */
        fun invoke(block: Builder.() -> Unit): UpdateApplicationRequest = Builder().apply(block).build()
    }

    class Builder {
        var applicationConfigurationUpdate: ApplicationConfigurationUpdate? = null
        var applicationName: String? = null
        var cloudWatchLoggingOptionUpdates: List<CloudWatchLoggingOptionUpdate>? = null
        var conditionalToken: String? = null
        var currentApplicationVersionId: Long? = null
        var runConfigurationUpdate: RunConfigurationUpdate? = null
        var serviceExecutionRoleUpdate: String? = null

        @PublishedApi
        internal fun build(): UpdateApplicationRequest = UpdateApplicationRequest(this)
    }
}
