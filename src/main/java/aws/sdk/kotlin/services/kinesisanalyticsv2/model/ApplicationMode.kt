/*
 * Lists the two application modes; fromValue throws NoSuchElementException for any other string.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

enum class ApplicationMode(val value: String) {
    STREAMING("STREAMING"),
    INTERACTIVE("INTERACTIVE");

    companion object {
        fun fromValue(str: String): ApplicationMode = entries.first { it.value == str }
    }
}
