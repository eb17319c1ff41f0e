/*
 * Turns the HTTP response of the add-VPC-configuration call into either a response object or a
 * thrown exception. On success the JSON body is read field by field into a Builder. On failure the
 * error body is parsed for a code, mapped to a typed exception where the code is known, given
 * error metadata, and thrown.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.AddApplicationVpcConfigurationResponse
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.KinesisAnalyticsV2Exception
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class AddApplicationVpcConfigurationOperationDeserializer : HttpDeserialize<AddApplicationVpcConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AddApplicationVpcConfigurationResponse {
        // Non-success statuses never reach the builder, because the error function returns Nothing
        // and so always throws.
        if (!response.status.isSuccess()) throwAddApplicationVpcConfigurationError(context, response)
        val builder = AddApplicationVpcConfigurationResponse.Builder()
        // A null body skips parsing, which leaves both fields null in the result.
        response.body.readAll()?.let { deserializeAddApplicationVpcConfigurationOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwAddApplicationVpcConfigurationError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here, and the wrapped response built from these bytes is what every
    // later step receives.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An error body that can't be parsed still becomes a service exception, with metadata
        // attached but no error details.
        throw KinesisAnalyticsV2Exception("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // Known codes go to their own deserializers; any other code falls back to a generic exception
    // that holds the parsed message.
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidApplicationConfigurationException" -> InvalidApplicationConfigurationExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KinesisAnalyticsV2Exception(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeAddApplicationVpcConfigurationOperationBody(builder: AddApplicationVpcConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors name the JSON members ApplicationARN and ApplicationVersionId, and they
    // are rebuilt on every call.
    val APPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationARN"))
    val APPLICATIONVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ApplicationVersionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONARN_DESCRIPTOR)
        field(APPLICATIONVERSIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they appear. A null from findNextFieldIndex ends the
        // object, and unknown members are skipped, so extra fields don't make parsing fail.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONARN_DESCRIPTOR.index -> builder.applicationArn = deserializeString()
                APPLICATIONVERSIONID_DESCRIPTOR.index -> builder.applicationVersionId = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
