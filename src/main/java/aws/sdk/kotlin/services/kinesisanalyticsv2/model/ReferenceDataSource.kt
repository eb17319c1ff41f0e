/*
 * Describes reference data by table name, an S3 source and its schema, using SourceSchema for the
 * schema; each field is optional.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ReferenceDataSource private constructor(builder: Builder) {
    val tableName: String? = builder.tableName
    val s3ReferenceDataSource: S3ReferenceDataSource? = builder.s3ReferenceDataSource
    val referenceSchema: SourceSchema? = builder.referenceSchema

    companion object {
        /**
         * Creates a Builder, runs the block, and returns the built object; any field left unset is
         * null.
         */
        fun invoke(block: Builder.() -> Unit): ReferenceDataSource = Builder().apply(block).build()
    }

    class Builder {
        var tableName: String? = null
        var s3ReferenceDataSource: S3ReferenceDataSource? = null
        var referenceSchema: SourceSchema? = null

        @PublishedApi
        internal fun build(): ReferenceDataSource = ReferenceDataSource(this)
    }
}
