package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DeleteApplicationReferenceDataSourceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class DeleteApplicationReferenceDataSourceOperationSerializer : HttpSerialize<DeleteApplicationReferenceDataSourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteApplicationReferenceDataSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // Every request is a POST to the root path, whatever the input holds.
        builder.method = HttpMethod.POST
        builder.url {
            this.path = "/"
        }

        // The body is always replaced with the serialized input, even when that is an empty byte
        // array.
        builder.body = ByteArrayContent(serializeDeleteApplicationReferenceDataSourceOperationBody(context, input))

        // set "Content-Type" only when the request has a body
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
