/*
 * Carries optional replacement restore settings and Flink run settings, the same types
 * RunConfiguration uses, all set through the Builder.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class RunConfigurationUpdate private constructor(builder: Builder) {
    val applicationRestoreConfiguration: ApplicationRestoreConfiguration? = builder.applicationRestoreConfiguration
    val flinkRunConfiguration: FlinkRunConfiguration? = builder.flinkRunConfiguration

    companion object {
        /**
         * Builds from a block applied to a fresh Builder; fields the block leaves alone stay null.
         */
        fun invoke(block: Builder.() -> Unit): RunConfigurationUpdate = Builder().apply(block).build()
    }

    class Builder {
        var applicationRestoreConfiguration: ApplicationRestoreConfiguration? = null
        var flinkRunConfiguration: FlinkRunConfiguration? = null

        @PublishedApi
        internal fun build(): RunConfigurationUpdate = RunConfigurationUpdate(this)
    }
}
