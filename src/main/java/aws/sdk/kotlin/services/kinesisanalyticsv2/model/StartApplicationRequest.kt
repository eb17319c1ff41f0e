/*
 * Request to start an application, made of the application name and an optional run configuration;
 * neither is checked for null here.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class StartApplicationRequest private constructor(builder: Builder) {
    val applicationName: String? = builder.applicationName
    val runConfiguration: RunConfiguration? = builder.runConfiguration

    companion object {
        /**
         * Builds from a block run on a fresh Builder.
         */
        fun invoke(block: Builder.() -> Unit): StartApplicationRequest = Builder().apply(block).build()
    }

    class Builder {
        var applicationName: String? = null
        var runConfiguration: RunConfiguration? = null

        @PublishedApi
        internal fun build(): StartApplicationRequest = StartApplicationRequest(this)
    }
}
