/*
 * Converts a nullable Instant to and from an ISO-8601 string. It writes null explicitly and reads
 * a blank string as null instead of failing.
 */
package com.galvelix.deichmannapp.core.data.network.serializers

import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.descriptors.PrimitiveKind

import java.time.Instant

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

class ISO8601Serializer : KSerializer<Instant?> {

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING).nullable

    override fun deserialize(decoder: Decoder): Instant? {
        // A JSON null returns null here without any attempt to read a string.
        if (decoder.decodeNotNullMark()) {
            val stringValue = decoder.decodeString().takeIf { it.isNotBlank() }
            // Instant.parse needs a UTC form ending in Z; a value with an offset or any other
            // malformed text throws DateTimeParseException.
            return stringValue?.let { Instant.parse(it) }
        }
        return null
    }

    override fun serialize(encoder: Encoder, value: Instant?) {
        // A null value is written as an explicit null.
        if (value == null) encoder.encodeNull() else encoder.encodeString("$value")
    }

}
