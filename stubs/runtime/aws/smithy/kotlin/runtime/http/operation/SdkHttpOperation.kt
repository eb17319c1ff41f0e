// Stand-in for the runtime these sources import: only the members the project's files call.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

interface HttpSerialize<T> {
    suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

interface HttpDeserialize<T> {
    suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T
}

/** A step installed on an operation that changes each request before it is sent. */
fun interface Feature {
    fun modify(context: ExecutionContext, request: HttpRequestBuilder)
}

/** One call: serialize the input, apply the installed features, send, deserialize the response. */
class SdkHttpOperation<I, O>(
    private val operationName: String,
    private val serializer: HttpSerialize<I>,
    private val deserializer: HttpDeserialize<O>,
) {
    private val features = mutableListOf<Feature>()

    fun install(feature: Feature) {
        features += feature
    }

    suspend fun roundTrip(engine: HttpClientEngine, input: I): O {
        val context = ExecutionContext(operationName)
        val request = serializer.serialize(context, input)
        features.forEach { it.modify(context, request) }
        return deserializer.deserialize(context, engine.send(request))
    }
}
