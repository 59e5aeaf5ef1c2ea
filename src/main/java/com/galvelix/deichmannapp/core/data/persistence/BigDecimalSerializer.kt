/*
 * Serializes BigDecimal as a string primitive so that no precision is lost to floating point.
 */
package com.galvelix.deichmannapp.core.data.persistence

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import java.math.BigDecimal
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BigDecimalSerializer : KSerializer<BigDecimal> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        // toPlainString avoids exponent notation, so 1E+3 is written as "1000".
        encoder.encodeString(value.toPlainString())
    }
    override fun deserialize(decoder: Decoder): BigDecimal {
        // The BigDecimal string constructor throws NumberFormatException on text that is not a
        // number.
        return BigDecimal(decoder.decodeString())
    }
}
