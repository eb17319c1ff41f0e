/*
 * Read-only details of a snapshot: its name, its status, its creation time, and the application
 * version it belongs to, each optional.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

import aws.smithy.kotlin.runtime.time.Instant

class SnapshotDetails private constructor(builder: Builder) {
    /**
     * Long, so version ids above the Int range still fit.
     */
    val applicationVersionId: Long? = builder.applicationVersionId
    /**
     * Uses the smithy runtime Instant rather than a JDK time type.
     */
    val snapshotCreationTimestamp: Instant? = builder.snapshotCreationTimestamp
    val snapshotName: String? = builder.snapshotName
    val snapshotStatus: SnapshotStatus? = builder.snapshotStatus

    class Builder {
        var applicationVersionId: Long? = null
        var snapshotCreationTimestamp: Instant? = null
        var snapshotName: String? = null
        var snapshotStatus: SnapshotStatus? = null

        @PublishedApi
        internal fun build(): SnapshotDetails = SnapshotDetails(this)
    }
}
