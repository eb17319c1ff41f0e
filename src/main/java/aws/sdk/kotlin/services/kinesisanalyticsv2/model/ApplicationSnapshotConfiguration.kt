/*
 * Holds a single flag for whether snapshots are enabled, as part of the create-time
 * ApplicationConfiguration. Null means the flag was not set, and invoke is the only public
 * factory.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ApplicationSnapshotConfiguration private constructor(builder: Builder) {
    val snapshotsEnabled: Boolean? = builder.snapshotsEnabled

    companion object {
        fun invoke(block: Builder.() -> Unit): ApplicationSnapshotConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var snapshotsEnabled: Boolean? = null

        @PublishedApi
        internal fun build(): ApplicationSnapshotConfiguration = ApplicationSnapshotConfiguration(this)
    }
}
