/*
 * Holds an optional application name and an optional Long version id from a Builder; the id stays
 * null when unset, as no default is applied.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class DescribeApplicationVersionRequest private constructor(builder: Builder) {
    val applicationName: String? = builder.applicationName
    val applicationVersionId: Long? = builder.applicationVersionId

    companion object {
        fun invoke(block: Builder.() -> Unit): DescribeApplicationVersionRequest = Builder().apply(block).build()
    }

    class Builder {
        var applicationName: String? = null
        var applicationVersionId: Long? = null

        @PublishedApi
        internal fun build(): DescribeApplicationVersionRequest = DescribeApplicationVersionRequest(this)
    }
}
