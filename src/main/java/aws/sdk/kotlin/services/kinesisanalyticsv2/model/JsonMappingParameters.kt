/*
 * Wraps one optional row path string; build keeps it as given, null if unset, without parsing or
 * checking its syntax.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class JsonMappingParameters private constructor(builder: Builder) {
    val recordRowPath: String? = builder.recordRowPath

    companion object {
        fun invoke(block: Builder.() -> Unit): JsonMappingParameters = Builder().apply(block).build()
    }

    class Builder {
        var recordRowPath: String? = null

        @PublishedApi
        internal fun build(): JsonMappingParameters = JsonMappingParameters(this)
    }
}
