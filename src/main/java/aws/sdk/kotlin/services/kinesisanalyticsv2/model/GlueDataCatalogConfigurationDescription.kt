/*
 * Wraps one optional database ARN string, created through Builder().build() as there is no
 * companion invoke.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class GlueDataCatalogConfigurationDescription private constructor(builder: Builder) {
    val databaseArn: String? = builder.databaseArn

    class Builder {
        var databaseArn: String? = null

        @PublishedApi
        internal fun build(): GlueDataCatalogConfigurationDescription = GlueDataCatalogConfigurationDescription(this)
    }
}
