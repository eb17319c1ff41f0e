/*
 * Groups the parts of an application's configuration sent on create: code, snapshot settings,
 * environment properties, runtime-specific Flink, SQL or Zeppelin settings, and VPC
 * configurations. All seven parts are optional. The example sets only the Flink part and
 * environment properties for one application, and only the SQL part for the other. The private
 * constructor reads the builder once, so changing the builder after build leaves the built object
 * as it was.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ApplicationConfiguration private constructor(builder: Builder) {
    val applicationCodeConfiguration: ApplicationCodeConfiguration? = builder.applicationCodeConfiguration
    val applicationSnapshotConfiguration: ApplicationSnapshotConfiguration? = builder.applicationSnapshotConfiguration
    val environmentProperties: EnvironmentProperties? = builder.environmentProperties
    val flinkApplicationConfiguration: FlinkApplicationConfiguration? = builder.flinkApplicationConfiguration
    val sqlApplicationConfiguration: SqlApplicationConfiguration? = builder.sqlApplicationConfiguration
    /**
     * Unlike the other parts this is a list, so more than one VPC configuration can be sent.
     */
    val vpcConfigurations: List<VpcConfiguration>? = builder.vpcConfigurations
    val zeppelinApplicationConfiguration: ZeppelinApplicationConfiguration? = builder.zeppelinApplicationConfiguration

    companion object {
        fun invoke(block: Builder.() -> Unit): ApplicationConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var applicationCodeConfiguration: ApplicationCodeConfiguration? = null
        var applicationSnapshotConfiguration: ApplicationSnapshotConfiguration? = null
        var environmentProperties: EnvironmentProperties? = null
        var flinkApplicationConfiguration: FlinkApplicationConfiguration? = null
        var sqlApplicationConfiguration: SqlApplicationConfiguration? = null
        var vpcConfigurations: List<VpcConfiguration>? = null
        var zeppelinApplicationConfiguration: ZeppelinApplicationConfiguration? = null

        @PublishedApi
        internal fun build(): ApplicationConfiguration = ApplicationConfiguration(this)
    }
}
