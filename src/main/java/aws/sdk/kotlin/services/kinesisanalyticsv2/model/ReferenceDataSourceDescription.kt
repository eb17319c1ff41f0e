/*
 * Read-only description of reference data. It has the same table name and schema as
 * ReferenceDataSource, an S3 description in place of the S3 source, and a referenceId. It has no
 * invoke helper and is built only through the internal build.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ReferenceDataSourceDescription private constructor(builder: Builder) {
    val referenceId: String? = builder.referenceId
    val referenceSchema: SourceSchema? = builder.referenceSchema
    val s3ReferenceDataSourceDescription: S3ReferenceDataSourceDescription? = builder.s3ReferenceDataSourceDescription
    val tableName: String? = builder.tableName

    class Builder {
        var referenceId: String? = null
        var referenceSchema: SourceSchema? = null
        var s3ReferenceDataSourceDescription: S3ReferenceDataSourceDescription? = null
        var tableName: String? = null

        @PublishedApi
        internal fun build(): ReferenceDataSourceDescription = ReferenceDataSourceDescription(this)
    }
}
