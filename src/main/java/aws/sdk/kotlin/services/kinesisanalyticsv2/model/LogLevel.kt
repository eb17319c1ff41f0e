/*
 * Log levels paired with their wire strings. fromValue needs an exact match, so "INFO" gives INFO
 * while "info" throws NoSuchElementException.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

enum class LogLevel(val value: String) {
    INFO("INFO"),
    WARN("WARN"),
    ERROR("ERROR"),
    DEBUG("DEBUG");

    companion object {
        fun fromValue(str: String): LogLevel = entries.first { it.value == str }
    }
}
