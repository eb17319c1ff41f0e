/*
 * Holds four optional checkpoint settings, copied once from a Builder when build runs; any field
 * left unset on the builder stays null in the result.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class CheckpointConfigurationUpdate private constructor(builder: Builder) {
    val checkpointIntervalUpdate: Long? = builder.checkpointIntervalUpdate
    val checkpointingEnabledUpdate: Boolean? = builder.checkpointingEnabledUpdate
    val configurationTypeUpdate: ConfigurationType? = builder.configurationTypeUpdate
    val minPauseBetweenCheckpointsUpdate: Long? = builder.minPauseBetweenCheckpointsUpdate

    companion object {
        /**
         * Creates a fresh Builder, runs block on it, then builds, so later changes to that builder
         * do not reach the returned object.
         */
        fun invoke(block: Builder.() -> Unit): CheckpointConfigurationUpdate = Builder().apply(block).build()
    }

    class Builder {
        var checkpointIntervalUpdate: Long? = null
        var checkpointingEnabledUpdate: Boolean? = null
        var configurationTypeUpdate: ConfigurationType? = null
        var minPauseBetweenCheckpointsUpdate: Long? = null

        @PublishedApi
        internal fun build(): CheckpointConfigurationUpdate = CheckpointConfigurationUpdate(this)
    }
}
