// Stand-in for the runtime these sources import: only the members the project's files call.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.HeadersBuilder
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/** Sends built requests to [endpoint] through the JDK's HTTP client. */
class HttpClientEngine(private val endpoint: String) {
    private val client = HttpClient.newHttpClient()

    suspend fun send(request: HttpRequestBuilder): HttpResponse {
        val bytes = (request.body as? HttpBody.Bytes)?.bytes() ?: ByteArray(0)
        val builder = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.url.path))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(bytes))
        val headers = request.headers.build()
        headers.names().forEach { builder.header(it, headers[it]!!) }
        val response = suspendCoroutine { cont ->
            client.sendAsync(builder.build(), BodyHandlers.ofByteArray()).whenComplete { r, e ->
                if (e != null) cont.resumeWithException(e) else cont.resume(r)
            }
        }
        val body = response.body()
        // Each response header keeps only its first value here, unlike smithy-kotlin's Headers,
        // which hold every value sent under a name.
        return HttpResponse(
            HttpStatusCode(response.statusCode()),
            HeadersBuilder().apply { response.headers().map().forEach { (k, v) -> set(k, v.first()) } }.build(),
            if (body.isEmpty()) HttpBody.Empty else ByteArrayContent(body),
        )
    }
}
