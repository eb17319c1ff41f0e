/*
 * Names an application, its current version id as a Long and a reference id, each optional and
 * copied from a Builder when build runs.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class DeleteApplicationReferenceDataSourceRequest private constructor(builder: Builder) {
    val applicationName: String? = builder.applicationName
    /**
     * Stays null when unset; no default version is filled in.
     */
    val currentApplicationVersionId: Long? = builder.currentApplicationVersionId
    val referenceId: String? = builder.referenceId

    companion object {
        fun invoke(block: Builder.() -> Unit): DeleteApplicationReferenceDataSourceRequest = Builder().apply(block).build()
    }

    class Builder {
        var applicationName: String? = null
        var currentApplicationVersionId: Long? = null
        var referenceId: String? = null

        @PublishedApi
        internal fun build(): DeleteApplicationReferenceDataSourceRequest = DeleteApplicationReferenceDataSourceRequest(this)
    }
}
