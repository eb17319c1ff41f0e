/*
 * Parses DescribeApplicationVersion responses. One function maps error responses to typed
 * exceptions, and the other fills a response builder from a successful JSON body. The operation
 * deserializer calls the thrower on a failed status and calls the body parser otherwise.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DescribeApplicationVersionResponse
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.KinesisAnalyticsV2Exception
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDescribeApplicationVersionError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once and wrapped back into the response with withPayload. This lets the
    // chosen exception deserializer read the payload again after the error code has been parsed
    // from it.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val ex = KinesisAnalyticsV2Exception("Failed to parse response as 'awsJson1_1' error", ex)
        ex.setAseErrorMetadata(wrappedResponse, null)
        throw ex
    }

    // Each of the three known codes gets its own exception deserializer. Any other code falls back
    // to a generic exception that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KinesisAnalyticsV2Exception(errorDetails.message)
    }

    // Metadata is attached after the when, so the exception from every branch carries the wrapped
    // response and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeApplicationVersionOperationBody(builder: DescribeApplicationVersionResponse.Builder, payload: ByteArray)  {
    val deserializer = JsonDeserializer(payload)
    val APPLICATIONVERSIONDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApplicationVersionDetail"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONVERSIONDETAIL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object. Keys other
        // than ApplicationVersionDetail are passed over with skipValue instead of failing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONVERSIONDETAIL_DESCRIPTOR.index -> {
                    // The nested object is parsed with the same deserializer, which moves past it
                    // before the loop asks for the next field.
                    builder.applicationVersionDetail = deserializeApplicationDetailDocument(deserializer)
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
