/*
 * Holds lists of subnet ids and security group ids, each optional and kept as the references
 * given.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class VpcConfiguration private constructor(builder: Builder) {
    val subnetIds: List<String>? = builder.subnetIds
    val securityGroupIds: List<String>? = builder.securityGroupIds

    companion object {
        /**
         * Applies the block to a new Builder and builds.
         */
        fun invoke(block: Builder.() -> Unit): VpcConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var subnetIds: List<String>? = null
        var securityGroupIds: List<String>? = null

        @PublishedApi
        internal fun build(): VpcConfiguration = VpcConfiguration(this)
    }
}
