/*
 * Sets checkpointing for a Flink application: the configuration type, whether checkpointing is on,
 * the interval, and the minimum pause between checkpoints. The example passes CUSTOM, true and
 * 60000 and leaves minPauseBetweenCheckpoints null. It is built only through invoke, with no
 * checks on the values.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class CheckpointConfiguration private constructor(builder: Builder) {
    val checkpointInterval: Long? = builder.checkpointInterval
    val checkpointingEnabled: Boolean? = builder.checkpointingEnabled
    val configurationType: ConfigurationType? = builder.configurationType
    val minPauseBetweenCheckpoints: Long? = builder.minPauseBetweenCheckpoints

    companion object {
        fun invoke(block: Builder.() -> Unit): CheckpointConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var checkpointInterval: Long? = null
        var checkpointingEnabled: Boolean? = null
        var configurationType: ConfigurationType? = null
        var minPauseBetweenCheckpoints: Long? = null

        @PublishedApi
        internal fun build(): CheckpointConfiguration = CheckpointConfiguration(this)
    }
}
