// Stand-in for the runtime this code was written against: a JSON reader over jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/** One reader for the whole payload: the parser always stands on the next token to be read. */
class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator, EntryIterator {
    private val parser = JsonFactory().createParser(payload).apply { nextToken() }
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun <T> take(token: JsonToken, value: T): T {
        check(parser.currentToken() == token) { "expected $token, found ${parser.currentToken()}" }
        parser.nextToken()
        return value
    }

    private fun ends(token: JsonToken) = (parser.currentToken() == token).also { if (it) parser.nextToken() }

    override fun beginStruct(descriptor: SdkObjectDescriptor) = take(JsonToken.START_OBJECT, this).also { structs.addLast(descriptor) }

    override fun beginList(descriptor: SdkFieldDescriptor) = take(JsonToken.START_ARRAY, this)

    override fun beginMap(descriptor: SdkFieldDescriptor) = take(JsonToken.START_OBJECT, this)

    override fun findNextFieldIndex(): Int? {
        if (ends(JsonToken.END_OBJECT)) {
            structs.removeLast()
            return null
        }
        val name = key()
        return structs.last().fields.indexOfFirst { it.serialName == name }
    }

    override fun skipValue() {
        parser.skipChildren()
        parser.nextToken()
    }

    override fun hasNextElement() = !ends(JsonToken.END_ARRAY)

    override fun hasNextEntry() = !ends(JsonToken.END_OBJECT)

    override fun key(): String = take(JsonToken.FIELD_NAME, parser.currentName())

    override fun nextHasValue() = parser.currentToken() != JsonToken.VALUE_NULL

    override fun deserializeNull() = take(JsonToken.VALUE_NULL, null)

    override fun deserializeString(): String = take(JsonToken.VALUE_STRING, parser.text)

    override fun deserializeInt(): Int = take(JsonToken.VALUE_NUMBER_INT, parser.intValue)
}
