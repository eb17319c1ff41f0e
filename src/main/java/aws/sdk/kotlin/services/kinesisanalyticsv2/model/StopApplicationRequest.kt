/*
 * Request naming the application to stop; the name is nullable and is not checked here.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class StopApplicationRequest private constructor(builder: Builder) {
    val applicationName: String? = builder.applicationName

    companion object {
        /**
         * Applies the block to a new Builder and builds.
         */
        fun invoke(block: Builder.() -> Unit): StopApplicationRequest = Builder().apply(block).build()
    }

    class Builder {
        var applicationName: String? = null

        @PublishedApi
        internal fun build(): StopApplicationRequest = StopApplicationRequest(this)
    }
}
