/*
 * Helpers for the delete-reference-data-source reply: one turns a failed reply into a thrown
 * service exception, the other fills the response builder from a JSON body. The thrower reads the
 * body once, parses the error code from headers and payload, then picks a matching exception
 * deserializer. Each thrown exception carries metadata from the wrapped response. The body parser
 * reads only the two known fields and skips any others.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DeleteApplicationReferenceDataSourceResponse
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

internal suspend fun throwDeleteApplicationReferenceDataSourceError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read here, so later readers get a response built from the captured
    // payload.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error itself cannot be parsed, a generic service exception is thrown; its
        // metadata has the response but no error details.
        throw KinesisAnalyticsV2Exception("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // The code picks the exception type, and each exception deserializer reads its own fields from
    // the wrapped response.
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KinesisAnalyticsV2Exception(errorDetails.message)
    }
    // Metadata is attached to every exception from the switch, including the generic fallback
    // built only from the message.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteApplicationReferenceDataSourceOperationBody(builder: DeleteApplicationReferenceDataSourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
            // Descriptors are rebuilt on each call; the JSON names must match the keys in the
            // reply exactly.
            val APPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationARN"))
                    val APPLICATIONVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ApplicationVersionId"))
                    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                        field(APPLICATIONARN_DESCRIPTOR)
                    field(APPLICATIONVERSIONID_DESCRIPTOR)
                    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives null at the end of the object, and unknown keys are
            // skipped. For {"ApplicationARN":"a","X":1,"ApplicationVersionId":5}, the ARN is set
            // to "a", X is skipped, and the version id is set to 5.
            when (findNextFieldIndex()) {
                APPLICATIONARN_DESCRIPTOR.index -> builder.applicationArn = deserializeString()
                        APPLICATIONVERSIONID_DESCRIPTOR.index -> builder.applicationVersionId = deserializeLong()
                        null -> break@loop
                else -> skipValue()
            }
        }
    }
}
