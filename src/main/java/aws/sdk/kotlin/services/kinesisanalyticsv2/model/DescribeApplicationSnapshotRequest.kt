/*
 * Holds an optional application name and snapshot name from a Builder; build checks neither, so a
 * request may be built with either or both null.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class DescribeApplicationSnapshotRequest private constructor(builder: Builder) {
    val applicationName: String? = builder.applicationName
    val snapshotName: String? = builder.snapshotName

    companion object {
        fun invoke(block: Builder.() -> Unit): DescribeApplicationSnapshotRequest = Builder().apply(block).build()
    }

    class Builder {
        var applicationName: String? = null
        var snapshotName: String? = null

        @PublishedApi
        internal fun build(): DescribeApplicationSnapshotRequest = DescribeApplicationSnapshotRequest(this)
    }
}
