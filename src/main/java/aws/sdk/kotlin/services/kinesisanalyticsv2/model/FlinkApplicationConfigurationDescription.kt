/*
 * Groups three optional nested descriptions, checkpoint, monitoring and parallelism, plus a job
 * plan string, all copied from a Builder.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class FlinkApplicationConfigurationDescription private constructor(builder: Builder) {
    val checkpointConfigurationDescription: CheckpointConfigurationDescription? = builder.checkpointConfigurationDescription
    /**
     * A plain String, unlike its three neighbours, which are typed description objects.
     */
    val jobPlanDescription: String? = builder.jobPlanDescription
    val monitoringConfigurationDescription: MonitoringConfigurationDescription? = builder.monitoringConfigurationDescription
    val parallelismConfigurationDescription: ParallelismConfigurationDescription? = builder.parallelismConfigurationDescription

    /**
     * Has no companion invoke, so callers set these fields on a Builder and then call the internal
     * build.
     */
    class Builder {
        var checkpointConfigurationDescription: CheckpointConfigurationDescription? = null
        var jobPlanDescription: String? = null
        var monitoringConfigurationDescription: MonitoringConfigurationDescription? = null
        var parallelismConfigurationDescription: ParallelismConfigurationDescription? = null

        @PublishedApi
        internal fun build(): FlinkApplicationConfigurationDescription = FlinkApplicationConfigurationDescription(this)
    }
}
