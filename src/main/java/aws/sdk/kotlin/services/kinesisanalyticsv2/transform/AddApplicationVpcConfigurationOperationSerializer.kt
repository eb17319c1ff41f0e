/*
 * Builds the HTTP request that adds a VPC configuration to an application. A private helper writes
 * the request's optional fields as one JSON object. The serializer class wraps those bytes in a
 * POST to the root path and marks them as JSON 1.1. The nested VPC configuration is written by
 * serializeVpcConfigurationDocument. Descriptors are created again on each call and are shared
 * only within that call.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.AddApplicationVpcConfigurationRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each field is written only when its value is non-null, so an empty request serializes to an
 * empty JSON object rather than nulls.
 */
private fun serializeAddApplicationVpcConfigurationOperationBody(context: ExecutionContext, input: AddApplicationVpcConfigurationRequest): ByteArray {
        val serializer = JsonSerializer()

        val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationName"))

        val CONDITIONALTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConditionalToken"))

        val CURRENTAPPLICATIONVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CurrentApplicationVersionId"))

        val VPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfiguration"))

        // The object descriptor must list every field descriptor that is later passed to field(),
        // since the struct is written against it.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(APPLICATIONNAME_DESCRIPTOR)
            field(CONDITIONALTOKEN_DESCRIPTOR)
            field(CURRENTAPPLICATIONVERSIONID_DESCRIPTOR)
            field(VPCCONFIGURATION_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.applicationName?.let { field(APPLICATIONNAME_DESCRIPTOR, it) }
            input.conditionalToken?.let { field(CONDITIONALTOKEN_DESCRIPTOR, it) }
            // The version id is written with the Long descriptor, so it appears as a JSON number,
            // not a string.
            input.currentApplicationVersionId?.let { field(CURRENTAPPLICATIONVERSIONID_DESCRIPTOR, it) }
            // The nested struct is written through the passed function reference, which receives
            // the same serializer and adds the object inline under "VpcConfiguration".
            input.vpcConfiguration?.let { field(VPCCONFIGURATION_DESCRIPTOR, it, ::serializeVpcConfigurationDocument) }
        }

        // toByteArray is called after serializeStruct returns, so the bytes contain the closed
        // object.
        return serializer.toByteArray()
    }

internal class AddApplicationVpcConfigurationOperationSerializer : HttpSerialize<AddApplicationVpcConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AddApplicationVpcConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeAddApplicationVpcConfigurationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing leaves any Content-Type that is already present unchanged. Because the body
        // was just set to ByteArrayContent, this branch runs.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
