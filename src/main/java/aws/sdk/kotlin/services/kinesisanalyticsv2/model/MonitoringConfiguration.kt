/*
 * Bundles an optional configuration type, log level and metrics level for monitoring; all three
 * default to null and are set only through the Builder.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class MonitoringConfiguration private constructor(builder: Builder) {
    val configurationType: ConfigurationType? = builder.configurationType
    val logLevel: LogLevel? = builder.logLevel
    val metricsLevel: MetricsLevel? = builder.metricsLevel

    companion object {
        /**
         * Runs the block on a new Builder and builds, so the object keeps whatever values the
         * block left.
         */
        fun invoke(block: Builder.() -> Unit): MonitoringConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var configurationType: ConfigurationType? = null
        var logLevel: LogLevel? = null
        var metricsLevel: MetricsLevel? = null

        @PublishedApi
        internal fun build(): MonitoringConfiguration = MonitoringConfiguration(this)
    }
}
