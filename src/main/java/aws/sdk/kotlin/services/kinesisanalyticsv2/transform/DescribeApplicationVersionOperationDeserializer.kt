/*
 * Turns an HTTP response for DescribeApplicationVersion into a response object. Statuses that are
 * not a success go to the error thrower, which never returns. Otherwise the body is read and
 * parsed into a builder.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DescribeApplicationVersionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeApplicationVersionOperationDeserializer : HttpDeserialize<DescribeApplicationVersionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeApplicationVersionResponse {
        // The thrower's return type is Nothing, so control reaches the builder only on success
        // statuses.
        if (!response.status.isSuccess()) throwDescribeApplicationVersionError(context, response)
        val builder = DescribeApplicationVersionResponse.Builder()

        // If readAll yields null, no field is set from the body before build.
        response.body.readAll()?.let { deserializeDescribeApplicationVersionOperationBody(builder, it) }
        return builder.build()
    }
}
