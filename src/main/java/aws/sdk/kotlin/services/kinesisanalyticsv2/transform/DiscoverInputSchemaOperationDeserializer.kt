/*
 * Turns an HTTP response into a DiscoverInputSchemaResponse. A non-success status is routed to the
 * error function, and any other status has its whole body read and passed to the body
 * deserializer, which fills a builder.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DiscoverInputSchemaResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DiscoverInputSchemaOperationDeserializer : HttpDeserialize<DiscoverInputSchemaResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DiscoverInputSchemaResponse {
        if (!response.status.isSuccess()) {
           throwDiscoverInputSchemaError(context, response)
        }

        val builder = DiscoverInputSchemaResponse.Builder()
        // When readAll yields null, the body step is skipped and the response is built from the
        // builder's defaults.
        response.body.readAll()?.let { deserializeDiscoverInputSchemaOperationBody(builder, it) }
        return builder.build()
    }
}
