/*
 * Wraps one optional InputLambdaProcessorUpdate; a caller builds that inner object first, for
 * example with InputLambdaProcessorUpdate.invoke, and assigns it inside this invoke's block.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class InputProcessingConfigurationUpdate private constructor(builder: Builder) {
    val inputLambdaProcessorUpdate: InputLambdaProcessorUpdate? = builder.inputLambdaProcessorUpdate

    companion object {
        fun invoke(block: Builder.() -> Unit): InputProcessingConfigurationUpdate = Builder().apply(block).build()
    }

    class Builder {
        var inputLambdaProcessorUpdate: InputLambdaProcessorUpdate? = null

        @PublishedApi
        internal fun build(): InputProcessingConfigurationUpdate = InputProcessingConfigurationUpdate(this)
    }
}
