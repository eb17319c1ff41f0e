/*
 * Turns the HTTP reply to a delete-reference-data-source call into a response object. Any
 * non-success status is handed to the error thrower, which never returns. Otherwise the body, if
 * present, is parsed into a builder.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DeleteApplicationReferenceDataSourceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteApplicationReferenceDataSourceOperationDeserializer : HttpDeserialize<DeleteApplicationReferenceDataSourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteApplicationReferenceDataSourceResponse {
        if (!response.status.isSuccess()) throwDeleteApplicationReferenceDataSourceError(context, response)

        val builder = DeleteApplicationReferenceDataSourceResponse.Builder()

        // If the body reads as null, no fields are parsed, and the builder builds a response with
        // nothing set.
        val payloadBytes = response.body.readAll()
        if (payloadBytes != null) {
            deserializeDeleteApplicationReferenceDataSourceOperationBody(builder, payloadBytes)
        }
        return builder.build()
    }
}
