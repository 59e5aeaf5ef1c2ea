/*
 * Reads and writes the JSON null literal as the JsonNull singleton and refuses any other input.
 */
package json.serializers

import descriptors.NullKind
import errors.JsonDecodingException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull
import support.asJsonDecoder
import support.asJsonEncoder
import support.buildSerialDescriptor

public object JsonNullSerializer : KSerializer<JsonNull> {

    /**
     * Built once and handed out by the descriptor getter, so every call sees the same instance.
     */
    private val DESCRIPTOR = buildSerialDescriptor("kotlinx.serialization.json.JsonNull", NullKind.NULL)

    override val descriptor get() = DESCRIPTOR

    override fun deserialize(decoder: Decoder): JsonNull {
        // Called to check the decoder type; the value it returns is not used.
        decoder.asJsonDecoder()
        // decodeNotNullMark returns false for a null token, so any non-null value falls through to
        // the throw below.
        if (!decoder.decodeNotNullMark()) {
            return JsonNull // handles 'null' in a JSON input
        }
        throw JsonDecodingException("Expected 'null' literal")
    }

    override fun serialize(encoder: Encoder, value: JsonNull) {
        encoder.asJsonEncoder()
        encoder.encodeNull()
    }
}
