/*
 * Maps a Kotlin Boolean to and from a JSON string such as "true", for payloads that carry flags as
 * text.
 */
package com.galvelix.deichmannapp.core.data.network.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

class BooleanAsStringSerializer : KSerializer<Boolean> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("BooleanAsString", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Boolean =
        decoder.decodeString().toBoolean()

    override fun serialize(encoder: Encoder, value: Boolean) {
        encoder.encodeString("$value")
    }

}
