/*
 * Read-only lists of output descriptions and reference data descriptions, each nullable and kept
 * as given, so null differs from an empty list. Instances come only from the internal build.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class SqlApplicationConfigurationDescription private constructor(builder: Builder) {
    val outputDescriptions: List<OutputDescription>? = builder.outputDescriptions
    val referenceDataSourceDescriptions: List<ReferenceDataSourceDescription>? = builder.referenceDataSourceDescriptions

    class Builder {
        var outputDescriptions: List<OutputDescription>? = null
        var referenceDataSourceDescriptions: List<ReferenceDataSourceDescription>? = null

        @PublishedApi
        internal fun build(): SqlApplicationConfigurationDescription = SqlApplicationConfigurationDescription(this)
    }
}
