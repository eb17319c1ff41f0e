/*
 * Provides the error and success halves of the DiscoverInputSchema response.
 * throwDiscoverInputSchemaError reads the body once and parses the error envelope from the headers
 * and payload. It throws a modeled exception for InvalidArgumentException, InvalidRequestException
 * or UnsupportedOperationException, and a generic KinesisAnalyticsV2Exception for any other code,
 * with response metadata attached either way. deserializeDiscoverInputSchemaOperationBody parses a
 * success payload and fills only the InputSchema member, through deserializeSourceSchemaDocument.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DiscoverInputSchemaResponse
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.KinesisAnalyticsV2Exception
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDiscoverInputSchemaError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A malformed error body becomes a generic exception that wraps the parse failure and has
        // null error details.
        throw KinesisAnalyticsV2Exception("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // Dispatch is by exact code string. An unlisted code such as ResourceNotFoundException becomes
    // a generic exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KinesisAnalyticsV2Exception(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDiscoverInputSchemaOperationBody(builder: DiscoverInputSchemaResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INPUTSCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InputSchema"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTSCHEMA_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader shares this deserializer, so it consumes the whole InputSchema
                // object before the loop looks for the next key.
                INPUTSCHEMA_DESCRIPTOR.index -> builder.inputSchema = deserializeSourceSchemaDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
