// Stand-in for the runtime these sources import: only the members the project's files call.
package aws.sdk.kotlin.runtime.protocol.json

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/** Names the operation in X-Amz-Target and the JSON protocol version in Content-Type. */
class AwsJsonProtocol(configure: Config.() -> Unit) : Feature {
    class Config {
        var serviceShapeName: String = ""
        var version: String = "1.1"
    }

    private val config = Config().apply(configure)

    override fun modify(context: ExecutionContext, request: HttpRequestBuilder) {
        request.headers["X-Amz-Target"] = "${config.serviceShapeName}.${context.operationName}"
        request.headers["Content-Type"] = "application/x-amz-json-${config.version}"
    }
}
