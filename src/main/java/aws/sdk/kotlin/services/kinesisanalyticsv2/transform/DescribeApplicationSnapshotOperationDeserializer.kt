/*
 * Turns a DescribeApplicationSnapshot HTTP response into a DescribeApplicationSnapshotResponse or
 * a thrown exception. The class checks the status first and sends failures to
 * throwDescribeApplicationSnapshotError. That function maps three error codes to modeled
 * exceptions and any other code to a generic KinesisAnalyticsV2Exception, attaching response
 * metadata in each case. deserializeDescribeApplicationSnapshotOperationBody parses successful
 * bodies and reads only the SnapshotDetails object, through deserializeSnapshotDetailsDocument.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DescribeApplicationSnapshotResponse
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.KinesisAnalyticsV2Exception
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DescribeApplicationSnapshotOperationDeserializer : HttpDeserialize<DescribeApplicationSnapshotResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeApplicationSnapshotResponse {
        // throwDescribeApplicationSnapshotError returns Nothing, so the builder below is reached
        // only for success statuses.
        if (!response.status.isSuccess()) throwDescribeApplicationSnapshotError(context, response)
        val builder = DescribeApplicationSnapshotResponse.Builder()
        // A null body leaves every field unset rather than failing.
        response.body.readAll()?.let { deserializeDescribeApplicationSnapshotOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwDescribeApplicationSnapshotError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body stream is read once, and wrappedResponse carries those bytes so the chosen
    // exception deserializer can read them again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // The error envelope could not be parsed, so a generic exception wraps the parser error
        // and receives metadata with no error details.
        throw KinesisAnalyticsV2Exception("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // A ResourceNotFoundException code yields that modeled exception. ResourceInUseException is
    // not listed here, so it becomes a generic exception with the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KinesisAnalyticsV2Exception(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeApplicationSnapshotOperationBody(builder: DescribeApplicationSnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SNAPSHOTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SnapshotDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SNAPSHOTDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SNAPSHOTDETAILS_DESCRIPTOR.index -> builder.snapshotDetails = deserializeSnapshotDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
