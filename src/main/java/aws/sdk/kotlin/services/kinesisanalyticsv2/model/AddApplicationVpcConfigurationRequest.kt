/*
 * Carries the input of the add-VPC-configuration call: the target application, its current version
 * id or a conditional token, and the VPC settings. It is built only through invoke, which runs the
 * block on a fresh Builder and assigns each property to a read-only field. Nothing is checked, so
 * unset fields stay null.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class AddApplicationVpcConfigurationRequest private constructor(builder: Builder) {
    val applicationName: String? = builder.applicationName
    val conditionalToken: String? = builder.conditionalToken
    val currentApplicationVersionId: Long? = builder.currentApplicationVersionId
    val vpcConfiguration: VpcConfiguration? = builder.vpcConfiguration

    companion object {
        fun invoke(block: Builder.() -> Unit): AddApplicationVpcConfigurationRequest = Builder().apply(block).build()
    }

    class Builder {
        var applicationName: String? = null
        var conditionalToken: String? = null
        var currentApplicationVersionId: Long? = null
        var vpcConfiguration: VpcConfiguration? = null

        @PublishedApi
        internal fun build(): AddApplicationVpcConfigurationRequest = AddApplicationVpcConfigurationRequest(this)
    }
}
