/*
 * Wraps a single optional Glue Data Catalog configuration description as reported back by the
 * service. Only this module can build it, since it has no public factory.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class CatalogConfigurationDescription private constructor(builder: Builder) {
    val glueDataCatalogConfigurationDescription: GlueDataCatalogConfigurationDescription? = builder.glueDataCatalogConfigurationDescription

    class Builder {
        var glueDataCatalogConfigurationDescription: GlueDataCatalogConfigurationDescription? = null

        @PublishedApi
        internal fun build(): CatalogConfigurationDescription = CatalogConfigurationDescription(this)
    }
}
