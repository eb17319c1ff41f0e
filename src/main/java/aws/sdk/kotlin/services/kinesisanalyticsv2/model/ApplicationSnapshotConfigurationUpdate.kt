/*
 * Carries a change to the snapshots-enabled flag inside ApplicationConfigurationUpdate. If
 * snapshotsEnabledUpdate is left null, the update carries no value for the flag; it is built
 * through invoke.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ApplicationSnapshotConfigurationUpdate private constructor(builder: Builder) {
    val snapshotsEnabledUpdate: Boolean? = builder.snapshotsEnabledUpdate

    companion object {
        fun invoke(block: Builder.() -> Unit): ApplicationSnapshotConfigurationUpdate = Builder().apply(block).build()
    }

    class Builder {
        var snapshotsEnabledUpdate: Boolean? = null

        @PublishedApi
        internal fun build(): ApplicationSnapshotConfigurationUpdate = ApplicationSnapshotConfigurationUpdate(this)
    }
}
