/*
 * Metrics levels paired with wire strings. fromValue returns the exact match, or throws
 * NoSuchElementException for any other string.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

enum class MetricsLevel(val value: String) {
    APPLICATION("APPLICATION"),
    TASK("TASK"),
    OPERATOR("OPERATOR"),
    PARALLELISM("PARALLELISM");

    companion object {
        fun fromValue(str: String): MetricsLevel = entries.first { it.value == str }
    }
}
