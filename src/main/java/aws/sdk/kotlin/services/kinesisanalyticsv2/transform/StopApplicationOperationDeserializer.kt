/*
 * Turns a StopApplication HTTP response into a StopApplicationResponse. A non-success status goes
 * to throwStopApplicationError, which never returns. A success yields an empty response, because
 * no headers or body fields are read.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.StopApplicationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class StopApplicationOperationDeserializer : HttpDeserialize<StopApplicationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopApplicationResponse {
        if (!response.status.isSuccess()) throwStopApplicationError(context, response)
        
        val builder = StopApplicationResponse.Builder()
        return builder.build()
    }
}
