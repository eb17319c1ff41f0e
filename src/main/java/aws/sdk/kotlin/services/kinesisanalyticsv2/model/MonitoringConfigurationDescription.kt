/*
 * Read-only view of monitoring settings with the same three fields as MonitoringConfiguration. It
 * has no invoke helper, so instances come only from the internal build.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class MonitoringConfigurationDescription private constructor(builder: Builder) {
    val configurationType: ConfigurationType? = builder.configurationType
    val logLevel: LogLevel? = builder.logLevel
    val metricsLevel: MetricsLevel? = builder.metricsLevel

    class Builder {
        var configurationType: ConfigurationType? = null
        var logLevel: LogLevel? = null
        var metricsLevel: MetricsLevel? = null

        @PublishedApi
        internal fun build(): MonitoringConfigurationDescription = MonitoringConfigurationDescription(this)
    }
}
