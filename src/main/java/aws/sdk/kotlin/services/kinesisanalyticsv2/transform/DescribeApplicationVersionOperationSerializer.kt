/*
 * Builds the HTTP request for DescribeApplicationVersion. The serialize method makes a POST to the
 * root path and attaches the JSON body produced by the function below. It then sets the awsJson
 * 1.1 content type when a body is present.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DescribeApplicationVersionRequest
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

class DescribeApplicationVersionOperationSerializer : HttpSerialize<DescribeApplicationVersionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeApplicationVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeDescribeApplicationVersionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // Content-Type is set only for a body that is not HttpBody.Empty. setMissing leaves any
        // value already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * ApplicationName is written as a string and ApplicationVersionId as a Long number, and null
 * properties are omitted. For example, a name of "app1" with version 3 gives
 * {"ApplicationName":"app1","ApplicationVersionId":3}.
 */
internal fun serializeDescribeApplicationVersionOperationBody(
    context: ExecutionContext,
    input: DescribeApplicationVersionRequest,
): ByteArray {
    val serializer = JsonSerializer()
    val ApplicationNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationName"))
    val ApplicationVersionIdDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ApplicationVersionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ApplicationNameDescriptor)
        field(ApplicationVersionIdDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.applicationName?.let { field(ApplicationNameDescriptor, it) }
        input.applicationVersionId?.let { field(ApplicationVersionIdDescriptor, it) }
    }
    return serializer.toByteArray()
}
