/*
 * Wraps an optional list of PropertyGroup; the list is stored by reference, and empty lists or
 * duplicate groups pass through build unchecked.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class EnvironmentProperties private constructor(builder: Builder) {
    val propertyGroups: List<PropertyGroup>? = builder.propertyGroups

    companion object {
        fun invoke(block: Builder.() -> Unit): EnvironmentProperties = Builder().apply(block).build()
    }

    class Builder {
        var propertyGroups: List<PropertyGroup>? = null

        @PublishedApi
        internal fun build(): EnvironmentProperties = EnvironmentProperties(this)
    }
}
