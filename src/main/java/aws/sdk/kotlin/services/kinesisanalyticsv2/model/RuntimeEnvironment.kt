/*
 * Runtime environments whose wire strings differ from the constant names.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

enum class RuntimeEnvironment(val value: String) {
    SQL_1_0("SQL-1_0"),
    FLINK_1_6("FLINK-1_6"),
    FLINK_1_8("FLINK-1_8"),
    FLINK_1_11("FLINK-1_11"),
    FLINK_1_13("FLINK-1_13"),
    FLINK_1_15("FLINK-1_15"),
    FLINK_1_18("FLINK-1_18"),
    FLINK_1_19("FLINK-1_19"),
    FLINK_1_20("FLINK-1_20"),
    ZEPPELIN_FLINK_1_0("ZEPPELIN-FLINK-1_0"),
    ZEPPELIN_FLINK_2_0("ZEPPELIN-FLINK-2_0"),
    ZEPPELIN_FLINK_3_0("ZEPPELIN-FLINK-3_0");

    companion object {
        /**
         * Matches only the wire form: fromValue("SQL-1_0") gives SQL_1_0, while
         * fromValue("SQL_1_0") finds no entry and throws NoSuchElementException.
         */
        fun fromValue(str: String): RuntimeEnvironment = entries.first { it.value == str }
    }
}
