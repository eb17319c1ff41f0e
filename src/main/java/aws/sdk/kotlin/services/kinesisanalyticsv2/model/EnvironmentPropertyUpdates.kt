/*
 * Wraps an optional list of PropertyGroup; invoke fills a fresh Builder, and the list it got is
 * stored by reference, empty or not.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class EnvironmentPropertyUpdates private constructor(builder: Builder) {
    val propertyGroups: List<PropertyGroup>? = builder.propertyGroups

    companion object {
        fun invoke(block: Builder.() -> Unit): EnvironmentPropertyUpdates = Builder().apply(block).build()
    }

    class Builder {
        var propertyGroups: List<PropertyGroup>? = null

        @PublishedApi
        internal fun build(): EnvironmentPropertyUpdates = EnvironmentPropertyUpdates(this)
    }
}
