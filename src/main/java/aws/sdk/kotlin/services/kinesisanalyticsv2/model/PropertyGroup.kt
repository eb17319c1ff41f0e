/*
 * Pairs an optional group id with an optional string-to-string map, both read from the Builder at
 * construction.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class PropertyGroup private constructor(builder: Builder) {
    val propertyGroupId: String? = builder.propertyGroupId
    /**
     * Stores the map reference it was given, not a copy, so a mutable map changed later shows
     * through.
     */
    val propertyMap: Map<String, String>? = builder.propertyMap

    companion object {
        fun invoke(block: Builder.() -> Unit): PropertyGroup = Builder().apply(block).build()
    }

    class Builder {
        var propertyGroupId: String? = null
        var propertyMap: Map<String, String>? = null

        @PublishedApi
        internal fun build(): PropertyGroup = PropertyGroup(this)
    }
}
