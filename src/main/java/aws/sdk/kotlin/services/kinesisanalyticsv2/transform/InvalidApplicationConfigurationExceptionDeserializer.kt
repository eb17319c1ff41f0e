package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.InvalidApplicationConfigurationException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InvalidApplicationConfigurationExceptionDeserializer : HttpDeserialize<InvalidApplicationConfigurationException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidApplicationConfigurationException {
        val builder = InvalidApplicationConfigurationException.Builder()
        // When readAll yields null, no body fields are parsed, and the exception holds only the
        // builder's defaults.
        response.body.readAll()?.let { deserializeInvalidApplicationConfigurationExceptionError(builder, it) }
        return builder.build()
    }
}
