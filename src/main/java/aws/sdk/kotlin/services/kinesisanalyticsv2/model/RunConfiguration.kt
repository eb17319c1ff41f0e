/*
 * Groups optional Flink run settings and application restore settings, read from a Builder when
 * the object is built.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class RunConfiguration private constructor(builder: Builder) {
    val flinkRunConfiguration: FlinkRunConfiguration? = builder.flinkRunConfiguration
    val applicationRestoreConfiguration: ApplicationRestoreConfiguration? = builder.applicationRestoreConfiguration

    companion object {
        /**
         * Applies the block to a new Builder and builds; leaving both fields unset yields an
         * object holding two nulls.
         */
        fun invoke(block: Builder.() -> Unit): RunConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var flinkRunConfiguration: FlinkRunConfiguration? = null
        var applicationRestoreConfiguration: ApplicationRestoreConfiguration? = null

        @PublishedApi
        internal fun build(): RunConfiguration = RunConfiguration(this)
    }
}
