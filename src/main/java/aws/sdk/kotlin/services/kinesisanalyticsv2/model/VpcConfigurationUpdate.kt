/*
 * Names an existing VPC configuration by id and carries optional replacement lists of subnet ids
 * and security group ids; a null list means the Builder never set it.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class VpcConfigurationUpdate private constructor(builder: Builder) {
    val vpcConfigurationId: String? = builder.vpcConfigurationId
    val subnetIdUpdates: List<String>? = builder.subnetIdUpdates
    val securityGroupIdUpdates: List<String>? = builder.securityGroupIdUpdates

    companion object {
        /**
         * Builds from a block run on a fresh Builder.
         */
        fun invoke(block: Builder.() -> Unit): VpcConfigurationUpdate = Builder().apply(block).build()
    }

    class Builder {
        var vpcConfigurationId: String? = null
        var subnetIdUpdates: List<String>? = null
        var securityGroupIdUpdates: List<String>? = null

        @PublishedApi
        internal fun build(): VpcConfigurationUpdate = VpcConfigurationUpdate(this)
    }
}
