/*
 * Carries an optional inputId plus six optional update parts, covering parallelism, processing,
 * schema, two stream sources and name prefix, all copied from a Builder.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class InputUpdate private constructor(builder: Builder) {
    /**
     * Nothing requires inputId to be set; a null id passes through build like every other field.
     */
    val inputId: String? = builder.inputId
    val inputParallelismUpdate: InputParallelismUpdate? = builder.inputParallelismUpdate
    val inputProcessingConfigurationUpdate: InputProcessingConfigurationUpdate? = builder.inputProcessingConfigurationUpdate
    val inputSchemaUpdate: InputSchemaUpdate? = builder.inputSchemaUpdate
    val kinesisFirehoseInputUpdate: KinesisFirehoseInputUpdate? = builder.kinesisFirehoseInputUpdate
    /**
     * Independent of kinesisFirehoseInputUpdate; build accepts both, one or neither.
     */
    val kinesisStreamsInputUpdate: KinesisStreamsInputUpdate? = builder.kinesisStreamsInputUpdate
    val namePrefixUpdate: String? = builder.namePrefixUpdate

    companion object {
        /**
         * Nested updates such as InputParallelismUpdate are built with their own invoke first,
         * then assigned inside block.
         */
        fun invoke(block: Builder.() -> Unit): InputUpdate = Builder().apply(block).build()
    }

    class Builder {
        var inputId: String? = null
        var inputParallelismUpdate: InputParallelismUpdate? = null
        var inputProcessingConfigurationUpdate: InputProcessingConfigurationUpdate? = null
        var inputSchemaUpdate: InputSchemaUpdate? = null
        var kinesisFirehoseInputUpdate: KinesisFirehoseInputUpdate? = null
        var kinesisStreamsInputUpdate: KinesisStreamsInputUpdate? = null
        var namePrefixUpdate: String? = null

        @PublishedApi
        internal fun build(): InputUpdate = InputUpdate(this)
    }
}
