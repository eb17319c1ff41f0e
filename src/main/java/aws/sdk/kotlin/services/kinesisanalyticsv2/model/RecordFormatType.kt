/*
 * JSON and CSV formats with wire strings. fromValue throws NoSuchElementException for any other
 * string.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

enum class RecordFormatType(val value: String) {
    JSON("JSON"),
    CSV("CSV");

    companion object {
        fun fromValue(str: String): RecordFormatType = entries.first { it.value == str }
    }
}
