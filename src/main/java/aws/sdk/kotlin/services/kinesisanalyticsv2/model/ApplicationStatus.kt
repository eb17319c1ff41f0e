/*
 * Lists eleven application statuses with their wire strings. fromValue compares exact strings and
 * throws NoSuchElementException on a value that matches none of them.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

enum class ApplicationStatus(val value: String) {
    DELETING("DELETING"),
    STARTING("STARTING"),
    STOPPING("STOPPING"),
    READY("READY"),
    RUNNING("RUNNING"),
    UPDATING("UPDATING"),
    AUTOSCALING("AUTOSCALING"),
    FORCE_STOPPING("FORCE_STOPPING"),
    MAINTENANCE("MAINTENANCE"),
    ROLLING_BACK("ROLLING_BACK"),
    ROLLED_BACK("ROLLED_BACK");

    companion object {
        fun fromValue(str: String): ApplicationStatus = entries.first { it.value == str }
    }
}
