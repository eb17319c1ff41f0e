/*
 * Two constants with matching strings; fromValue("DEFAULT") gives DEFAULT, and any string with no
 * exact match throws NoSuchElementException.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

enum class ConfigurationType(val value: String) {
    CUSTOM("CUSTOM"),
    DEFAULT("DEFAULT");

    companion object {
        fun fromValue(str: String): ConfigurationType = entries.first { it.value == str }
    }
}
