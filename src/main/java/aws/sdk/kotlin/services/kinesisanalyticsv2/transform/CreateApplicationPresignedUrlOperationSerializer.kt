/*
 * Builds the HTTP request for CreateApplicationPresignedUrl: a POST to the root path whose JSON
 * body carries ApplicationName and UrlType. serializeCreateApplicationPresignedUrlOperationBody
 * produces the body as raw bytes, which the class wraps in ByteArrayContent before setting the
 * content type.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CreateApplicationPresignedUrlRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class CreateApplicationPresignedUrlOperationSerializer : HttpSerialize<CreateApplicationPresignedUrlRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateApplicationPresignedUrlRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeCreateApplicationPresignedUrlOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already present unchanged and adds the
            // JSON 1.1 type only when none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeCreateApplicationPresignedUrlOperationBody(context: ExecutionContext, input: CreateApplicationPresignedUrlRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationName"))
    val URLTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UrlType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONNAME_DESCRIPTOR)
        field(URLTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are omitted, so a request with only ApplicationName serializes to a one-key
        // object. UrlType is written as its enum string value.
        input.applicationName?.let { field(APPLICATIONNAME_DESCRIPTOR, it) }
        input.urlType?.let { field(URLTYPE_DESCRIPTOR, it.value) }
    }
    // toByteArray is called only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
