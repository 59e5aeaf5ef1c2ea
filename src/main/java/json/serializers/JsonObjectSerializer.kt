/*
 * Converts JsonObject to and from JSON by treating it as a map of string keys to JsonElement
 * values.
 */
package json.serializers

import builtins.MapSerializer
import builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import support.asJsonDecoder
import support.asJsonEncoder

public object JsonObjectSerializer : KSerializer<JsonObject> {
    override val descriptor: SerialDescriptor get() = JsonObjectDescriptor

    override fun deserialize(decoder: Decoder): JsonObject {
        decoder.asJsonDecoder() // cast or fail
        // Each key is decoded as a string and each value by JsonElementSerializer, so {"a":1}
        // yields a map with key a, which is then wrapped in a JsonObject.
        return JsonObject(MapSerializer(String.serializer(), JsonElementSerializer).deserialize(decoder))
    }

    override fun serialize(encoder: Encoder, value: JsonObject) {
        encoder.asJsonEncoder() // cast or fail
        // The JsonObject is passed directly because it is itself a Map of String to JsonElement.
        MapSerializer(String.serializer(), JsonElementSerializer).serialize(encoder, value)
    }
}
