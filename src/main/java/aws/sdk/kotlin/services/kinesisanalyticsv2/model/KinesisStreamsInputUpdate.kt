/*
 * Wraps one optional replacement resource ARN, copied from a Builder when build runs; a null value
 * means the update names no ARN.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.model

class KinesisStreamsInputUpdate private constructor(builder: Builder) {
    val resourceArnUpdate: String? = builder.resourceArnUpdate

    companion object {
        fun invoke(block: Builder.() -> Unit): KinesisStreamsInputUpdate = Builder().apply(block).build()
    }

    class Builder {
        var resourceArnUpdate: String? = null

        @PublishedApi
        internal fun build(): KinesisStreamsInputUpdate = KinesisStreamsInputUpdate(this)
    }
}
