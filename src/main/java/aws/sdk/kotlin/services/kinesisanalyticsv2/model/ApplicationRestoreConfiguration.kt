/*
 * Pairs a restore type with a snapshot name. It is built only through invoke, and the two fields
 * are not checked against each other, so a snapshot name can be set with any type or left null.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ApplicationRestoreConfiguration private constructor(builder: Builder) {
    val applicationRestoreType: ApplicationRestoreType? = builder.applicationRestoreType
    val snapshotName: String? = builder.snapshotName

    companion object {
        fun invoke(block: Builder.() -> Unit): ApplicationRestoreConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var applicationRestoreType: ApplicationRestoreType? = null
        var snapshotName: String? = null

        @PublishedApi
        internal fun build(): ApplicationRestoreConfiguration = ApplicationRestoreConfiguration(this)
    }
}
