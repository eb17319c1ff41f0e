// Stand-in for the runtime these sources import: only the members the project's files call.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind { Boolean, Integer, Long, String, Blob, Timestamp, List, Map, Struct }

interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: FieldTrait) {
    /** Set when the field is registered on its object descriptor, in registration order. */
    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class DslBuilder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    companion object {
        fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(DslBuilder().apply(block).fields)
    }
}
