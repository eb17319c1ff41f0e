/*
 * Groups three optional nested updates, checkpoint, monitoring and parallelism, copied from a
 * Builder when build runs; a null field carries no value.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class FlinkApplicationConfigurationUpdate private constructor(builder: Builder) {
    /**
     * Uses the CheckpointConfigurationUpdate type, whose four fields are themselves all optional.
     */
    val checkpointConfigurationUpdate: CheckpointConfigurationUpdate? = builder.checkpointConfigurationUpdate
    val monitoringConfigurationUpdate: MonitoringConfigurationUpdate? = builder.monitoringConfigurationUpdate
    val parallelismConfigurationUpdate: ParallelismConfigurationUpdate? = builder.parallelismConfigurationUpdate

    companion object {
        /**
         * A fresh Builder per call means one block cannot leak settings into another result.
         */
        fun invoke(block: Builder.() -> Unit): FlinkApplicationConfigurationUpdate = Builder().apply(block).build()
    }

    class Builder {
        var checkpointConfigurationUpdate: CheckpointConfigurationUpdate? = null
        var monitoringConfigurationUpdate: MonitoringConfigurationUpdate? = null
        var parallelismConfigurationUpdate: ParallelismConfigurationUpdate? = null

        @PublishedApi
        internal fun build(): FlinkApplicationConfigurationUpdate = FlinkApplicationConfigurationUpdate(this)
    }
}
