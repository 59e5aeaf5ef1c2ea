/*
 * Reads a JSON object into a list of SCCountry, one per field value, keeping field order and
 * discarding the field names. The subtree is buffered with readTree, and each value is bound
 * through the shared mapper from ObjectMapperDelegation.
 */
package com.galvelix.library.scayle.internal.deserializer

import com.galvelix.library.scayle.internal.delegation.ObjectMapperDelegation
import com.galvelix.library.scayle.models.SCCountry
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import okhttp3.internal.toImmutableList

class CategorySlugDeserializer : JsonDeserializer<List<SCCountry>>() {

    override fun deserialize(parser: JsonParser, context: DeserializationContext): List<SCCountry> {
        val codec = parser.codec
        val root: JsonNode = codec.readTree(parser)

        val objectMapper = ObjectMapperDelegation.getInstance()
        val countries = mutableListOf<SCCountry>()
        root.fields().forEach { jsonNode ->
            val objectNode = jsonNode.value
            val country = objectMapper.treeToValue(objectNode, SCCountry::class.java)
            countries.add(country)
        }

        // The list is handed back read-only, so callers cannot add to it.
        return countries.toImmutableList()
    }
}
