/*
 * Wraps one optional SourceSchema named inputSchema, created through Builder().build() as no
 * companion invoke exists.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class DiscoverInputSchemaResponse private constructor(builder: Builder) {
    val inputSchema: SourceSchema? = builder.inputSchema

    class Builder {
        var inputSchema: SourceSchema? = null

        @PublishedApi
        internal fun build(): DiscoverInputSchemaResponse = DiscoverInputSchemaResponse(this)
    }
}
