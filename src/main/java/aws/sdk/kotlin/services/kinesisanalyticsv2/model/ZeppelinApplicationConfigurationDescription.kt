/*
 * Read-only pair of optional catalog and deploy-as-application descriptions, taken from the
 * Builder when built. There is no invoke helper, so instances come only from code that can call
 * the internal build, such as public inline functions or this module.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class ZeppelinApplicationConfigurationDescription private constructor(builder: Builder) {
    val catalogConfigurationDescription: CatalogConfigurationDescription? = builder.catalogConfigurationDescription
    val deployAsApplicationConfigurationDescription: DeployAsApplicationConfigurationDescription? = builder.deployAsApplicationConfigurationDescription

    class Builder {
        var catalogConfigurationDescription: CatalogConfigurationDescription? = null
        var deployAsApplicationConfigurationDescription: DeployAsApplicationConfigurationDescription? = null

        @PublishedApi
        internal fun build(): ZeppelinApplicationConfigurationDescription = ZeppelinApplicationConfigurationDescription(this)
    }
}
