// Stand-in for the runtime these sources import: only the members the project's files call.
package aws.sdk.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

class AwsUserAgentMetadata(val serviceId: String, val version: String) {
    val userAgent: String get() = "$serviceId/$version"
}

/** Sets the User-Agent header of each request from the configured metadata. */
class UserAgent(configure: Config.() -> Unit) : Feature {
    class Config {
        var staticMetadata: AwsUserAgentMetadata? = null
    }

    private val config = Config().apply(configure)

    override fun modify(context: ExecutionContext, request: HttpRequestBuilder) {
        config.staticMetadata?.let { request.headers["User-Agent"] = it.userAgent }
    }
}
