/*
 * Builds a ConcurrentModificationException from an HTTP error response by reading the whole body
 * and taking the message key from its JSON. The operation error dispatchers use the class as the
 * entry point. deserializeConcurrentModificationExceptionError does the actual parsing into a
 * builder that the class supplies.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ConcurrentModificationException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ConcurrentModificationExceptionDeserializer : HttpDeserialize<ConcurrentModificationException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ConcurrentModificationException {
        val builder = ConcurrentModificationException.Builder()
        // When the body is absent, parsing is skipped and the exception is built with no message.
        response.body.readAll()?.let { deserializeConcurrentModificationExceptionError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeConcurrentModificationExceptionError(builder: ConcurrentModificationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Only the lowercase message key is read; a key spelled any other way falls to
                // skipValue.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
