// Stand-in for the runtime these sources import: only the members the project's files call.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads one JSON document token by token. Every iterator it hands out reads from the same parser,
 * so a nested document deserializer given this deserializer goes on where its caller stands.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = jsonFactory.createParser(payload)
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun next(): JsonToken? = (peeked ?: parser.nextToken()).also { peeked = null }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = next()
        if (token == null || token !in tokens) throw IllegalStateException("expected ${tokens.joinToString()} but found $token")
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        return FieldReader(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return ElementReader()
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        expect(JsonToken.START_OBJECT)
        return EntryReader()
    }

    private open inner class Primitives : PrimitiveDeserializer {
        override fun deserializeString(): String {
            expect(JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT, JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE)
            return parser.text
        }

        override fun deserializeInt(): Int = expect(JsonToken.VALUE_NUMBER_INT).let { parser.intValue }

        override fun deserializeLong(): Long = expect(JsonToken.VALUE_NUMBER_INT).let { parser.longValue }

        override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

        override fun deserializeNull(): Nothing? {
            expect(JsonToken.VALUE_NULL)
            return null
        }

        fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL
    }

    private inner class FieldReader(private val descriptor: SdkObjectDescriptor) : Primitives(), Deserializer.FieldIterator {
        override fun findNextFieldIndex(): Int? = when (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT)) {
            JsonToken.END_OBJECT -> null
            else -> descriptor.fields.firstOrNull { it.serialName == parser.currentName() }?.index ?: -1
        }

        override fun skipValue() {
            next()
            parser.skipChildren()
        }
    }

    private inner class ElementReader : Primitives(), Deserializer.ElementIterator {
        override fun hasNextElement(): Boolean = if (peek() == JsonToken.END_ARRAY) next().let { false } else true
    }

    private inner class EntryReader : Primitives(), Deserializer.EntryIterator {
        override fun hasNextEntry(): Boolean = expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.FIELD_NAME

        override fun key(): String = parser.currentName()
    }
}
