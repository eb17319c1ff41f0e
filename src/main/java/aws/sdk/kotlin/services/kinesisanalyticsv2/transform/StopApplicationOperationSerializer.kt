/*
 * Builds the HTTP request for StopApplication. The request is a POST to path "/" whose body is the
 * JSON produced by serializeStopApplicationOperationBody, tagged with the JSON 1.1 content type.
 * The serializer class sets the method, URL, body and header. The top-level function only encodes
 * the request's fields into bytes.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.StopApplicationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class StopApplicationOperationSerializer : HttpSerialize<StopApplicationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StopApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
    
        // The body is encoded first so that the Content-Type check below sees the assigned
        // content.
        val payload = serializeStopApplicationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
    
        // setMissing leaves any Content-Type already present on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Writes only ApplicationName. When it is null the field is omitted, so the body is an empty JSON
 * object.
 */
internal fun serializeStopApplicationOperationBody(context: ExecutionContext, input: StopApplicationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JSON key comes from JsonSerialName, not from the Kotlin property name.
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.applicationName?.let { field(APPLICATIONNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
