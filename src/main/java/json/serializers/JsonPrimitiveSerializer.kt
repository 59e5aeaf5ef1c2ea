/*
 * Reads any JSON element and accepts it only if it is a primitive. Writing separates null from the
 * other primitives and hands each to its own serializer.
 */
package json.serializers

import descriptors.PrimitiveKind
import errors.JsonDecodingException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import support.asJsonDecoder
import support.asJsonEncoder
import support.buildSerialDescriptor

public object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        // The whole element is read first and checked afterwards, so an array such as [1] is fully
        // consumed before the error is raised.
        val element = decoder.asJsonDecoder().decodeJsonElement()
        // The error passes -1 as the offset, together with the element's class and its text.
        if (element !is JsonPrimitive) throw JsonDecodingException(-1, "Unexpected JSON element, expected JsonPrimitive, had ${element::class}", element.toString())
        return element
    }

    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        encoder.asJsonEncoder()
        // JsonNull is a JsonPrimitive too, so it is tested here before the cast below.
        if (value is JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer, JsonNull)
        } else {
            encoder.encodeSerializableValue(JsonLiteralSerializer, value as JsonLiteral)
        }
    }
}
