/*
 * Holds the add-VPC-configuration reply: the application ARN and the resulting version id. It has
 * no invoke, so only code in this module can build one, through the internal build.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class AddApplicationVpcConfigurationResponse private constructor(builder: Builder) {
    val applicationArn: String? = builder.applicationArn
    val applicationVersionId: Long? = builder.applicationVersionId

    class Builder {
        var applicationArn: String? = null
        var applicationVersionId: Long? = null

        @PublishedApi
        internal fun build(): AddApplicationVpcConfigurationResponse = AddApplicationVpcConfigurationResponse(this)
    }
}
