/*
 * Holds optional replacements for a schema: a list of RecordColumn, an encoding string and a
 * RecordFormat, each copied from a Builder when build runs.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class InputSchemaUpdate private constructor(builder: Builder) {
    /**
     * The list is stored by reference; an empty list and a null one stay distinct.
     */
    val recordColumnUpdates: List<RecordColumn>? = builder.recordColumnUpdates
    val recordEncodingUpdate: String? = builder.recordEncodingUpdate
    val recordFormatUpdate: RecordFormat? = builder.recordFormatUpdate

    companion object {
        fun invoke(block: Builder.() -> Unit): InputSchemaUpdate = Builder().apply(block).build()
    }

    class Builder {
        var recordColumnUpdates: List<RecordColumn>? = null
        var recordEncodingUpdate: String? = null
        var recordFormatUpdate: RecordFormat? = null

        @PublishedApi
        internal fun build(): InputSchemaUpdate = InputSchemaUpdate(this)
    }
}
