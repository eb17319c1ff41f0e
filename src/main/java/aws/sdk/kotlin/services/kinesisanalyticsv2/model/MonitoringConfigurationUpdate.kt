/*
 * Carries changes to monitoring settings: each field is an optional replacement for the type, the
 * log level or the metrics level, and is null when not set.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class MonitoringConfigurationUpdate private constructor(builder: Builder) {
    val configurationTypeUpdate: ConfigurationType? = builder.configurationTypeUpdate
    val logLevelUpdate: LogLevel? = builder.logLevelUpdate
    val metricsLevelUpdate: MetricsLevel? = builder.metricsLevelUpdate

    companion object {
        /**
         * Builds from a block applied to a fresh Builder; any field the block leaves untouched
         * stays null.
         */
        fun invoke(block: Builder.() -> Unit): MonitoringConfigurationUpdate = Builder().apply(block).build()
    }

    class Builder {
        var configurationTypeUpdate: ConfigurationType? = null
        var logLevelUpdate: LogLevel? = null
        var metricsLevelUpdate: MetricsLevel? = null

        @PublishedApi
        internal fun build(): MonitoringConfigurationUpdate = MonitoringConfigurationUpdate(this)
    }
}
