/*
 * Wraps one optional SnapshotDetails taken from a Builder; with no companion invoke,
 * Builder().build() makes instances.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class DescribeApplicationSnapshotResponse private constructor(builder: Builder) {
    val snapshotDetails: SnapshotDetails? = builder.snapshotDetails

    class Builder {
        var snapshotDetails: SnapshotDetails? = null

        @PublishedApi
        internal fun build(): DescribeApplicationSnapshotResponse = DescribeApplicationSnapshotResponse(this)
    }
}
