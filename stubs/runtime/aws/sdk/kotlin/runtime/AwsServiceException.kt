// Stand-in for the runtime these sources import: only the members the project's files call.
package aws.sdk.kotlin.runtime

/** An error the service answered with, and what its response said of it. */
open class AwsServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    var errorCode: String? = null
        internal set
    var requestId: String? = null
        internal set
    var statusCode: Int? = null
        internal set
}
