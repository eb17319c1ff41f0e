/*
 * Builds the StartApplication HTTP request: a POST to the root path whose body is the bytes
 * returned by serializeStartApplicationOperationBody.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.StartApplicationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class StartApplicationOperationSerializer : HttpSerialize<StartApplicationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The whole body is serialized to a byte array first and then set as fixed content on the
        // builder.
        val payload = serializeStartApplicationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // Content-Type is only considered when the body is not HttpBody.Empty. setMissing leaves a
        // Content-Type already on the headers as it is.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
