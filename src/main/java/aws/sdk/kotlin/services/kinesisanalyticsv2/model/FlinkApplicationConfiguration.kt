/*
 * Groups three optional nested settings, checkpoint, monitoring and parallelism, copied as
 * references from a Builder when build runs.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class FlinkApplicationConfiguration private constructor(builder: Builder) {
    val checkpointConfiguration: CheckpointConfiguration? = builder.checkpointConfiguration
    val monitoringConfiguration: MonitoringConfiguration? = builder.monitoringConfiguration
    val parallelismConfiguration: ParallelismConfiguration? = builder.parallelismConfiguration

    companion object {
        /**
         * Nested values are made beforehand and assigned inside block; any left unset stay null.
         */
        fun invoke(block: Builder.() -> Unit): FlinkApplicationConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var checkpointConfiguration: CheckpointConfiguration? = null
        var monitoringConfiguration: MonitoringConfiguration? = null
        var parallelismConfiguration: ParallelismConfiguration? = null

        @PublishedApi
        internal fun build(): FlinkApplicationConfiguration = FlinkApplicationConfiguration(this)
    }
}
