/*
 * Carries an optional replacement list of custom artifact configurations, using the same element
 * type as ZeppelinApplicationConfiguration.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ZeppelinApplicationConfigurationUpdate private constructor(builder: Builder) {
    val customArtifactsConfigurationUpdate: List<CustomArtifactConfiguration>? = builder.customArtifactsConfigurationUpdate

    companion object {
        /**
         * Applies the block to a new Builder and builds; a list left unset is null.
         */
        fun invoke(block: Builder.() -> Unit): ZeppelinApplicationConfigurationUpdate = Builder().apply(block).build()
    }

    class Builder {
        var customArtifactsConfigurationUpdate: List<CustomArtifactConfiguration>? = null

        @PublishedApi
        internal fun build(): ZeppelinApplicationConfigurationUpdate = ZeppelinApplicationConfigurationUpdate(this)
    }
}
