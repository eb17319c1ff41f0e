// Stand-in for the runtime these sources import: only the members the project's files call.
package aws.sdk.kotlin.runtime.http

import aws.sdk.kotlin.runtime.AwsServiceException
import aws.sdk.kotlin.runtime.protocol.json.ErrorDetails
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** The same response with [payload] as its body, so a body already read can be read again. */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let { ByteArrayContent(it) } ?: HttpBody.Empty)

/** Records the error code, the request id and the HTTP status on a service exception. */
fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is AwsServiceException) return
    exception.errorCode = errorDetails?.code
    exception.requestId = response.headers["x-amzn-RequestId"]
    exception.statusCode = response.status.value
}

@JvmName("setAseErrorMetadataExt")
fun Throwable.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) = setAseErrorMetadata(this, response, errorDetails)
