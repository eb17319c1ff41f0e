/*
 * Read-only holder of a Flink run configuration. It reuses FlinkRunConfiguration rather than a
 * description type, and it is built only by the internal build.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class RunConfigurationDescription private constructor(builder: Builder) {
    val flinkRunConfigurationDescription: FlinkRunConfiguration? = builder.flinkRunConfigurationDescription

    class Builder {
        var flinkRunConfigurationDescription: FlinkRunConfiguration? = null

        @PublishedApi
        internal fun build(): RunConfigurationDescription = RunConfigurationDescription(this)
    }
}
