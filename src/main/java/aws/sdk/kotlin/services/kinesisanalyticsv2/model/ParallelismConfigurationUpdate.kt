/*
 * Holds optional replacements for parallelism settings: auto scaling on or off, the configuration
 * type, the parallelism, and the parallelism per KPU.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ParallelismConfigurationUpdate private constructor(builder: Builder) {
    val autoScalingEnabledUpdate: Boolean? = builder.autoScalingEnabledUpdate
    val configurationTypeUpdate: ConfigurationType? = builder.configurationTypeUpdate
    /**
     * Both counts are plain nullable Ints with no range check here; null means the Builder never
     * set them.
     */
    val parallelismUpdate: Int? = builder.parallelismUpdate
    val parallelismPerKpuUpdate: Int? = builder.parallelismPerKpuUpdate

    companion object {
        /**
         * Builds from a block run on a fresh Builder; unset fields stay null.
         */
        fun invoke(block: Builder.() -> Unit): ParallelismConfigurationUpdate = Builder().apply(block).build()
    }

    class Builder {
        var autoScalingEnabledUpdate: Boolean? = null
        var configurationTypeUpdate: ConfigurationType? = null
        var parallelismUpdate: Int? = null
        var parallelismPerKpuUpdate: Int? = null

        @PublishedApi
        internal fun build(): ParallelismConfigurationUpdate = ParallelismConfigurationUpdate(this)
    }
}
