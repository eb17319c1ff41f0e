// Stand-in for the runtime these sources import: only the members the project's files call.
package aws.smithy.kotlin.runtime.http

enum class HttpMethod { GET, POST, PUT, DELETE }

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

abstract class HttpBody {
    object Empty : HttpBody()

    abstract class Bytes : HttpBody() {
        abstract fun bytes(): ByteArray
    }
}

/**
 * Non-Bytes bodies read as null here; the runtime also reads streaming bodies.
 */
suspend fun HttpBody.readAll(): ByteArray? = (this as? HttpBody.Bytes)?.bytes()

/** Header names are matched without regard to case. */
class Headers internal constructor(private val values: Map<String, String>) {
    operator fun get(name: String): String? = values[name.lowercase()]

    fun names(): Set<String> = values.keys
}

class HeadersBuilder {
    private val values = linkedMapOf<String, String>()

    operator fun set(name: String, value: String) {
        values[name.lowercase()] = value
    }

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name.lowercase(), value)
    }

    fun build(): Headers = Headers(values.toMap())
}
