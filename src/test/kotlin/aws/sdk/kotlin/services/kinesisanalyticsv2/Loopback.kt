/*
 * Runs a one-route HTTP server on a free loopback port and records the last request it receives.
 * It replies with the status, body and headers a test set in advance, and it exposes a client
 * aimed at that port. serve wraps a test block in one server's lifetime, and check compares
 * expected and actual pairs.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import java.net.InetSocketAddress
import kotlin.test.assertEquals

class Loopback : AutoCloseable {
    /**
     * These fields are volatile because the handler runs on the server's threads while the test
     * coroutine reads and writes them.
     */
    @Volatile var status = 200
    @Volatile var reply = "{}"
    @Volatile var replyHeaders = mapOf<String, String>()
    @Volatile var request = ""
    @Volatile var headers = Headers()
    @Volatile var body = ""
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            request = "${ex.requestMethod} ${ex.requestURI}"
            headers = ex.requestHeaders
            body = ex.requestBody.readBytes().decodeToString()
            replyHeaders.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
            val bytes = reply.encodeToByteArray()
            // A length of -1 tells HttpServer there is no body, so an empty reply goes out without
            // content; any other reply declares its exact byte count.
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    val client = KinesisAnalyticsV2Client("us-east-1", "http://127.0.0.1:${server.address.port}")

    fun answer(status: Int, reply: String, vararg headers: Pair<String, String>) {
        // The header map is replaced rather than merged, so headers from an earlier answer do not
        // carry over.
        this.status = status; this.reply = reply; replyHeaders = headers.toMap()
    }

    fun sent(operation: String, json: String) {
        assertEquals("POST /", request)
        assertEquals("KinesisAnalytics_20180523.$operation", headers.getFirst("X-Amz-Target"))
        assertEquals("application/x-amz-json-1.1", headers.getFirst("Content-Type"))
        assertEquals("KinesisAnalyticsV2/0.1.0", headers.getFirst("User-Agent"))
        assertEquals(json, body)
    }

    override fun close() = server.stop(0)
}

fun serve(reply: String = "{}", block: suspend Loopback.() -> Unit) =
    Loopback().use { it.reply = reply; runBlocking { it.block() } }

fun check(vararg pairs: Pair<Any?, Any?>) = pairs.forEach { (want, got) -> assertEquals(want, got) }
