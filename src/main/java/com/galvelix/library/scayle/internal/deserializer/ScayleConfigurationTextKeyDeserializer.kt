/*
 * Converts a JSON object of encoded strings into ScayleConfigurationTextKey pairs, in field order.
 * Each field name is kept as the key, and each value is first bound as a String through the shared
 * ObjectMapperDelegation mapper and then decoded.
 */
package com.galvelix.library.scayle.internal.deserializer

import com.galvelix.library.scayle.internal.delegation.ObjectMapperDelegation
import com.galvelix.library.scayle.models.ScayleConfigurationTextKey
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import okhttp3.internal.toImmutableList
import java.nio.charset.StandardCharsets
import java.util.Base64

class ScayleConfigurationTextKeyDeserializer : JsonDeserializer<List<ScayleConfigurationTextKey>>() {

    /**
     * Each value is Base64 encoded text in UTF-16LE. It is decoded with Base64, read as a
     * UTF-16LE string and then trimmed.
     */
    override fun deserialize(parser: JsonParser, context: DeserializationContext): List<ScayleConfigurationTextKey> {
        val codec = parser.codec
        val root: JsonNode = codec.readTree(parser)

        val objectMapper = ObjectMapperDelegation.getInstance()
        val configurationTextKeys = mutableListOf<ScayleConfigurationTextKey>()
        root.fields().forEach { node ->
            val base64EncodedValue = objectMapper.treeToValue(node.value, String::class.java)
            // UTF-16LE takes two bytes per char, low byte first, so the bytes 0x48 0x00 0x69 0x00
            // read as "Hi". Malformed Base64 makes the decoder throw IllegalArgumentException, and
            // that aborts the whole list.
            val decodedValue = String(Base64.getDecoder().decode(base64EncodedValue), StandardCharsets.UTF_16LE).trim()
            configurationTextKeys.add(ScayleConfigurationTextKey(node.key, decodedValue))
        }

        return configurationTextKeys.toImmutableList()
    }
}
