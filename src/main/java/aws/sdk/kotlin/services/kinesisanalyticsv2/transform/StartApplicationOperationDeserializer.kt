/*
 * Turns a StartApplication HTTP response into either a result or a thrown exception. A successful
 * status yields an empty StartApplicationResponse without reading the body. Any other status goes
 * to throwStartApplicationError, which reads the payload, parses the error code and maps it to a
 * typed exception.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.KinesisAnalyticsV2Exception
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.StartApplicationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class StartApplicationOperationDeserializer : HttpDeserialize<StartApplicationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartApplicationResponse {
        // throwStartApplicationError returns Nothing, so control never reaches the builder when
        // the status is not a success.
        if (!response.status.isSuccess()) throwStartApplicationError(context, response)
        val builder = StartApplicationResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwStartApplicationError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The per-error deserializers receive this wrapped response, which carries the bytes already
    // read here, rather than the original response.
    val wrappedResponse = response.withPayload(payload)
    // If the error body can't be parsed, a generic KinesisAnalyticsV2Exception wrapping the cause
    // is thrown. It carries response metadata and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw KinesisAnalyticsV2Exception("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // Codes other than the five listed fall back to a generic KinesisAnalyticsV2Exception carrying
    // the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidApplicationConfigurationException" -> InvalidApplicationConfigurationExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KinesisAnalyticsV2Exception(errorDetails.message)
    }
    // Metadata from the response and the parsed details is attached to whichever exception was
    // chosen, just before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
