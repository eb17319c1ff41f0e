/*
 * Wraps an optional list of PropertyGroup named propertyGroupDescriptions, held by reference,
 * created through Builder().build() without checks on its size.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class EnvironmentPropertyDescriptions private constructor(builder: Builder) {
    val propertyGroupDescriptions: List<PropertyGroup>? = builder.propertyGroupDescriptions

    class Builder {
        var propertyGroupDescriptions: List<PropertyGroup>? = null

        @PublishedApi
        internal fun build(): EnvironmentPropertyDescriptions = EnvironmentPropertyDescriptions(this)
    }
}
