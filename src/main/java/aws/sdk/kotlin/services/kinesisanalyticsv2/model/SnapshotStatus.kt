/*
 * Snapshot states with wire strings. fromValue needs an exact match such as "READY" and throws
 * NoSuchElementException otherwise.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

enum class SnapshotStatus(val value: String) {
    CREATING("CREATING"),
    READY("READY"),
    DELETING("DELETING"),
    FAILED("FAILED");

    companion object {
        fun fromValue(str: String): SnapshotStatus = entries.first { it.value == str }
    }
}
