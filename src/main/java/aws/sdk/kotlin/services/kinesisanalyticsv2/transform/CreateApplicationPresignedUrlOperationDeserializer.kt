/*
 * Turns an HTTP response into a presigned-URL response. Any non-success status goes to
 * throwCreateApplicationPresignedUrlError before the body is read; otherwise the whole body is
 * read and passed to the body deserializer, which fills a builder.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CreateApplicationPresignedUrlResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class CreateApplicationPresignedUrlOperationDeserializer : HttpDeserialize<CreateApplicationPresignedUrlResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateApplicationPresignedUrlResponse {
        if (!response.status.isSuccess()) throwCreateApplicationPresignedUrlError(context, response)

        val builder = CreateApplicationPresignedUrlResponse.Builder()
        // When readAll yields null, no parsing happens, and build() returns a response with unset
        // fields.
        response.body.readAll()?.let { deserializeCreateApplicationPresignedUrlOperationBody(builder, it) }
        return builder.build()
    }
}
