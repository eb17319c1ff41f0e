package aws.sdk.kotlin.services.kinesisanalyticsv2.model

/**
 * Describes parameters for how an application executes multiple tasks simultaneously.
 */
class ParallelismConfigurationDescription private constructor(builder: Builder) {
    /**
     * Describes whether automatic scaling is enabled for the application.
     */
    val autoScalingEnabled: Boolean? = builder.autoScalingEnabled

    /**
     * Describes whether the application uses the default parallelism or a custom parallelism.
     */
    val configurationType: ConfigurationType? = builder.configurationType

    /**
     * Describes the current number of parallel tasks that the application can perform.
     */
    val currentParallelism: Int? = builder.currentParallelism

    /**
     * Describes the initial number of parallel tasks that the application can perform.
     */
    val parallelism: Int? = builder.parallelism

    /**
     * Describes the number of parallel tasks that the application can perform per Kinesis Processing Unit (KPU).
     */
    val parallelismPerKpu: Int? = builder.parallelismPerKpu

    /**
     * Starts from a Builder whose fields are all null, so anything the block leaves unset stays
     * null.
     */
    companion object {
        fun invoke(block: Builder.() -> Unit): ParallelismConfigurationDescription = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ParallelismConfigurationDescription(")
        append("autoScalingEnabled=$autoScalingEnabled,")
        append("configurationType=$configurationType,")
        append("currentParallelism=$currentParallelism,")
        append("parallelism=$parallelism,")
        append("parallelismPerKpu=$parallelismPerKpu)")
    }

    /**
     * Fields are folded in declaration order with factor 31, and a null field adds 0. With only
     * currentParallelism = 3 and parallelism = 4 set, this gives 3, then 97, then 3007.
     */
    override fun hashCode(): Int {
        var result = autoScalingEnabled.hashCode()
        result = 31 * result + configurationType.hashCode()
        result = 31 * result + currentParallelism.hashCode()
        result = 31 * result + parallelism.hashCode()
        result = 31 * result + parallelismPerKpu.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has no javaClass, so comparing against null returns false.
        if (javaClass != other?.javaClass) return false

        other as ParallelismConfigurationDescription

        // Must check the same five fields as hashCode, including currentParallelism, so equal
        // instances hash alike.
        if (autoScalingEnabled != other.autoScalingEnabled) return false
        if (configurationType != other.configurationType) return false
        if (currentParallelism != other.currentParallelism) return false
        if (parallelism != other.parallelism) return false
        if (parallelismPerKpu != other.parallelismPerKpu) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ParallelismConfigurationDescription = Builder(this).apply(block).build()

    class Builder {
        /**
         * Describes whether automatic scaling is enabled for the application.
         */
        var autoScalingEnabled: Boolean? = null

        /**
         * Describes whether the application uses the default parallelism or a custom parallelism.
         */
        var configurationType: ConfigurationType? = null

        /**
         * Describes the current number of parallel tasks that the application can perform.
         */
        var currentParallelism: Int? = null

        /**
         * Describes the initial number of parallel tasks that the application can perform.
         */
        var parallelism: Int? = null

        /**
         * Describes the number of parallel tasks that the application can perform per Kinesis Processing Unit (KPU).
         */
        var parallelismPerKpu: Int? = null

        constructor()

        @PublishedApi
        internal constructor(x: ParallelismConfigurationDescription) : this() {
            this.autoScalingEnabled = x.autoScalingEnabled
            this.configurationType = x.configurationType
            this.currentParallelism = x.currentParallelism
            this.parallelism = x.parallelism
            this.parallelismPerKpu = x.parallelismPerKpu
        }

        @PublishedApi
        internal fun build(): ParallelismConfigurationDescription = ParallelismConfigurationDescription(this)
    }
}
