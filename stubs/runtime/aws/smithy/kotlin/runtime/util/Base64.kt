// Stand-in for the runtime these sources import: only the members the project's files call.
package aws.smithy.kotlin.runtime.util

import java.util.Base64

fun ByteArray.encodeBase64String(): String = Base64.getEncoder().encodeToString(this)
