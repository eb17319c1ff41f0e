/*
 * Ties each constant to its string; fromValue("zipfile") throws NoSuchElementException, since
 * matching is exact and case-sensitive.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

enum class CodeContentType(val value: String) {
    PLAINTEXT("PLAINTEXT"),
    ZIPFILE("ZIPFILE");

    companion object {
        fun fromValue(str: String): CodeContentType = entries.first { it.value == str }
    }
}
