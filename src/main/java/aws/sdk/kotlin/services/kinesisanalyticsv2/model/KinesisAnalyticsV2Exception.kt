/*
 * Open base for the exceptions above; the one-argument constructor forwards a null cause to
 * AwsServiceException.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

import aws.sdk.kotlin.runtime.AwsServiceException

open class KinesisAnalyticsV2Exception : AwsServiceException {
    constructor(message: String?) : super(message, null)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
