/*
 * Holds an optional list of custom artifact configurations, kept as the same list reference given
 * to the Builder.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ZeppelinApplicationConfiguration private constructor(builder: Builder) {
    val customArtifactsConfiguration: List<CustomArtifactConfiguration>? = builder.customArtifactsConfiguration

    companion object {
        /**
         * Creates a Builder, runs the block on it, and builds the result.
         */
        fun invoke(block: Builder.() -> Unit): ZeppelinApplicationConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var customArtifactsConfiguration: List<CustomArtifactConfiguration>? = null

        @PublishedApi
        internal fun build(): ZeppelinApplicationConfiguration = ZeppelinApplicationConfiguration(this)
    }
}
