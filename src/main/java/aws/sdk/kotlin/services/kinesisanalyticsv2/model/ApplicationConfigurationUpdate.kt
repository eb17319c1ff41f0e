/*
 * Carries a partial change to an application's configuration, sent with an update call. Each part
 * is optional, and a null part is left out of the change. The example sends only a Flink
 * parallelism update and leaves everything else unset. Field names follow the create-time
 * ApplicationConfiguration with an Update suffix. Environment properties and VPC settings become
 * update types. It is built through invoke only.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ApplicationConfigurationUpdate private constructor(builder: Builder) {
    val applicationCodeConfigurationUpdate: ApplicationCodeConfigurationUpdate? = builder.applicationCodeConfigurationUpdate
    val applicationSnapshotConfigurationUpdate: ApplicationSnapshotConfigurationUpdate? = builder.applicationSnapshotConfigurationUpdate
    val environmentPropertyUpdates: EnvironmentPropertyUpdates? = builder.environmentPropertyUpdates
    val flinkApplicationConfigurationUpdate: FlinkApplicationConfigurationUpdate? = builder.flinkApplicationConfigurationUpdate
    val sqlApplicationConfigurationUpdate: SqlApplicationConfigurationUpdate? = builder.sqlApplicationConfigurationUpdate
    /**
     * A list, so several VPC configuration updates can travel in one call.
     */
    val vpcConfigurationUpdates: List<VpcConfigurationUpdate>? = builder.vpcConfigurationUpdates
    val zeppelinApplicationConfigurationUpdate: ZeppelinApplicationConfigurationUpdate? = builder.zeppelinApplicationConfigurationUpdate

    companion object {
        fun invoke(block: Builder.() -> Unit): ApplicationConfigurationUpdate = Builder().apply(block).build()
    }

    class Builder {
        var applicationCodeConfigurationUpdate: ApplicationCodeConfigurationUpdate? = null
        var applicationSnapshotConfigurationUpdate: ApplicationSnapshotConfigurationUpdate? = null
        var environmentPropertyUpdates: EnvironmentPropertyUpdates? = null
        var flinkApplicationConfigurationUpdate: FlinkApplicationConfigurationUpdate? = null
        var sqlApplicationConfigurationUpdate: SqlApplicationConfigurationUpdate? = null
        var vpcConfigurationUpdates: List<VpcConfigurationUpdate>? = null
        var zeppelinApplicationConfigurationUpdate: ZeppelinApplicationConfigurationUpdate? = null

        @PublishedApi
        internal fun build(): ApplicationConfigurationUpdate = ApplicationConfigurationUpdate(this)
    }
}
