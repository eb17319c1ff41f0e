/*
 * URL kinds with wire strings. fromValue throws NoSuchElementException on any string not listed.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

enum class UrlType(val value: String) {
    FLINK_DASHBOARD_URL("FLINK_DASHBOARD_URL"),
    ZEPPELIN_UI_URL("ZEPPELIN_UI_URL");

    companion object {
        fun fromValue(str: String): UrlType = entries.first { it.value == str }
    }
}
