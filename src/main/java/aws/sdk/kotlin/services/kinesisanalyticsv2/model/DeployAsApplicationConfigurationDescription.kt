/*
 * Wraps one optional S3ContentBaseLocationDescription under the property name
 * s3ContentLocationDescription, made through Builder().build() with no checks.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class DeployAsApplicationConfigurationDescription private constructor(builder: Builder) {
    val s3ContentLocationDescription: S3ContentBaseLocationDescription? = builder.s3ContentLocationDescription

    class Builder {
        var s3ContentLocationDescription: S3ContentBaseLocationDescription? = null

        @PublishedApi
        internal fun build(): DeployAsApplicationConfigurationDescription = DeployAsApplicationConfigurationDescription(this)
    }
}
