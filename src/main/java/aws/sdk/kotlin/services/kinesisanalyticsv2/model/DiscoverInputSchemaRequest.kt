/*
 * Holds an optional S3Configuration and an optional role string from a Builder; build checks
 * neither, so both may be null in the result.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class DiscoverInputSchemaRequest private constructor(builder: Builder) {
    val s3Configuration: S3Configuration? = builder.s3Configuration
    val serviceExecutionRole: String? = builder.serviceExecutionRole

    companion object {
        fun invoke(block: Builder.() -> Unit): DiscoverInputSchemaRequest = Builder().apply(block).build()
    }

    class Builder {
        var s3Configuration: S3Configuration? = null
        var serviceExecutionRole: String? = null

        @PublishedApi
        internal fun build(): DiscoverInputSchemaRequest = DiscoverInputSchemaRequest(this)
    }
}
