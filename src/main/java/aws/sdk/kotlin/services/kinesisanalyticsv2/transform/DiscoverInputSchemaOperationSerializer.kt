/*
 * Builds the HTTP request for the DiscoverInputSchema call. The operation serializer sets a POST
 * to the root path and passes the request to the body function, which writes the two optional
 * members as a JSON object and returns the bytes. The nested S3 configuration is written by
 * serializeS3ConfigurationDocument on the same JsonSerializer. The byte array becomes the request
 * body before the JSON content type header is added.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DiscoverInputSchemaRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class DiscoverInputSchemaOperationSerializer : HttpSerialize<DiscoverInputSchemaRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DiscoverInputSchemaRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The body is produced separately from the request builder, so the same function can turn
        // any DiscoverInputSchemaRequest into bytes without HTTP state.
        val payload = serializeDiscoverInputSchemaOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // The header goes in through setMissing, so a Content-Type already present on the builder
        // is kept and not overwritten.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDiscoverInputSchemaOperationBody(context: ExecutionContext, input: DiscoverInputSchemaRequest): ByteArray {
    val serializer = JsonSerializer()
    val S3CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Configuration"))
    val SERVICEEXECUTIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceExecutionRole"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3CONFIGURATION_DESCRIPTOR)
        field(SERVICEEXECUTIONROLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as JSON nulls. A request with neither
        // member set still produces a struct with no fields.
        input.s3Configuration?.let { field(S3CONFIGURATION_DESCRIPTOR, it, ::serializeS3ConfigurationDocument) }
        input.serviceExecutionRole?.let { field(SERVICEEXECUTIONROLE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
