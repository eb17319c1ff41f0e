/*
 * Lists three restore choices with their wire strings; fromValue needs an exact match and throws
 * NoSuchElementException when none matches.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

enum class ApplicationRestoreType(val value: String) {
    SKIP_RESTORE_FROM_SNAPSHOT("SKIP_RESTORE_FROM_SNAPSHOT"),
    RESTORE_FROM_LATEST_SNAPSHOT("RESTORE_FROM_LATEST_SNAPSHOT"),
    RESTORE_FROM_CUSTOM_SNAPSHOT("RESTORE_FROM_CUSTOM_SNAPSHOT");

    companion object {
        fun fromValue(str: String): ApplicationRestoreType = entries.first { it.value == str }
    }
}
