/*
 * Builds the HTTP request for deleting a reference data source. The request is a POST to "/" with
 * a JSON body holding the application name, the current version id and the reference id. The body
 * function writes only the fields that are non-null, and the serializer class wraps the resulting
 * bytes and sets the JSON content type.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DeleteApplicationReferenceDataSourceRequest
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

internal class DeleteApplicationReferenceDataSourceOperationSerializer : HttpSerialize<DeleteApplicationReferenceDataSourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteApplicationReferenceDataSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            this.path = "/"
        }

        // The body is always set from the serialized bytes, even when every input field is null,
        // in which case it is just an empty JSON object.
        builder.body = ByteArrayContent(serializeDeleteApplicationReferenceDataSourceOperationBody(context, input))

        // set "Content-Type" only when the request has a body
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteApplicationReferenceDataSourceOperationBody(context: ExecutionContext, input: DeleteApplicationReferenceDataSourceRequest): ByteArray {
    val serializer = JsonSerializer()
    // These key names must match what the service expects. The version id is written as a number,
    // not a string.
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationName"))
    val CURRENTAPPLICATIONVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CurrentApplicationVersionId"))
    val REFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReferenceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONNAME_DESCRIPTOR)
        field(CURRENTAPPLICATIONVERSIONID_DESCRIPTOR)
        field(REFERENCEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when non-null, in this order. For example, name "app",
        // version 3 and a null reference id give
        // {"ApplicationName":"app","CurrentApplicationVersionId":3}.
        input.applicationName?.let { field(APPLICATIONNAME_DESCRIPTOR, it) }
        input.currentApplicationVersionId?.let { field(CURRENTAPPLICATIONVERSIONID_DESCRIPTOR, it) }
        input.referenceId?.let { field(REFERENCEID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
