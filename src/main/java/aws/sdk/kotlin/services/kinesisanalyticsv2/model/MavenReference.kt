/*
 * Holds the optional artifact id, group id and version of a reference, each read once from a
 * Builder when built.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class MavenReference private constructor(builder: Builder) {
    val artifactId: String? = builder.artifactId
    val groupId: String? = builder.groupId
    val version: String? = builder.version

    companion object {
        /**
         * Call as MavenReference.invoke { groupId = ... }; no field is required, so an empty block
         * gives an object whose fields are all null.
         */
        fun invoke(block: Builder.() -> Unit): MavenReference = Builder().apply(block).build()
    }

    class Builder {
        var artifactId: String? = null
        var groupId: String? = null
        var version: String? = null

        @PublishedApi
        internal fun build(): MavenReference = MavenReference(this)
    }
}
