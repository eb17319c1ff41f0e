// Stand-in for the runtime these sources import: only the members the project's files call.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

class Instant private constructor(private val value: java.time.Instant) {
    val epochSeconds: Long get() = value.epochSecond
    val nanosecondsOfSecond: Int get() = value.nano

    override fun toString(): String = value.toString()

    companion object {
        /** Reads seconds since the epoch as the service sends them, such as "1700000000" or "1700000000.125". */
        fun fromEpochSeconds(str: String): Instant {
            val seconds = BigDecimal(str)
            val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
            val nanos = seconds.subtract(whole).movePointRight(9).toInt()
            return Instant(java.time.Instant.ofEpochSecond(whole.longValueExact(), nanos.toLong()))
        }
    }
}
