/*
 * Turns a CreateApplication HTTP response into either a CreateApplicationResponse or a thrown
 * exception. deserialize checks the status first and sends any non-success response to
 * throwCreateApplicationError, which never returns. Only successful bodies reach
 * deserializeCreateApplicationOperationBody, which reads the single ApplicationDetail member
 * through deserializeApplicationDetailDocument. On the error path, the error code selects one of
 * five modeled exception deserializers; any other code produces a generic
 * KinesisAnalyticsV2Exception.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CreateApplicationResponse
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.KinesisAnalyticsV2Exception
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateApplicationOperationDeserializer : HttpDeserialize<CreateApplicationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateApplicationResponse {
        if (!response.status.isSuccess()) throwCreateApplicationError(context, response)
        val builder = CreateApplicationResponse.Builder()
        response.body.readAll()?.let { deserializeCreateApplicationOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwCreateApplicationError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here and re-attached through withPayload. The per-code deserializers
    // and the metadata step then take it from wrappedResponse.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw KinesisAnalyticsV2Exception("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // Codes not listed here, such as ResourceNotFoundException, fall to the generic exception,
    // which carries the parsed message.
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KinesisAnalyticsV2Exception(errorDetails.message)
    }
    // Metadata is attached after construction, so both the modeled and the generic exceptions
    // carry the response and the parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateApplicationOperationBody(builder: CreateApplicationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPLICATIONDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApplicationDetail"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONDETAIL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONDETAIL_DESCRIPTOR.index -> builder.applicationDetail = deserializeApplicationDetailDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
