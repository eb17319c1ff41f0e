/*
 * Holds an application's configuration as the service reports it back, reached from
 * ApplicationDetail and from version detail responses. It mirrors the create-time parts except
 * snapshot and VPC settings, and it adds a run configuration description. The example walks it
 * with safe calls to reach the Flink checkpoint, parallelism and monitoring values and the
 * environment property groups, so any level may be null. It has no invoke, so only this module can
 * build it.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ApplicationConfigurationDescription private constructor(builder: Builder) {
    val applicationCodeConfigurationDescription: ApplicationCodeConfigurationDescription? = builder.applicationCodeConfigurationDescription
    val environmentPropertyDescriptions: EnvironmentPropertyDescriptions? = builder.environmentPropertyDescriptions
    val flinkApplicationConfigurationDescription: FlinkApplicationConfigurationDescription? = builder.flinkApplicationConfigurationDescription
    val sqlApplicationConfigurationDescription: SqlApplicationConfigurationDescription? = builder.sqlApplicationConfigurationDescription
    val runConfigurationDescription: RunConfigurationDescription? = builder.runConfigurationDescription
    val zeppelinApplicationConfigurationDescription: ZeppelinApplicationConfigurationDescription? = builder.zeppelinApplicationConfigurationDescription

    class Builder {
        var applicationCodeConfigurationDescription: ApplicationCodeConfigurationDescription? = null
        var environmentPropertyDescriptions: EnvironmentPropertyDescriptions? = null
        var flinkApplicationConfigurationDescription: FlinkApplicationConfigurationDescription? = null
        var sqlApplicationConfigurationDescription: SqlApplicationConfigurationDescription? = null
        var runConfigurationDescription: RunConfigurationDescription? = null
        var zeppelinApplicationConfigurationDescription: ZeppelinApplicationConfigurationDescription? = null

        @PublishedApi
        internal fun build(): ApplicationConfigurationDescription = ApplicationConfigurationDescription(this)
    }
}
