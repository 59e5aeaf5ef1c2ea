/*
 * Reads a JSON object into a list of ScayleBaseCategory, one item per field value in field order,
 * and throws the keys away. The subtree is buffered with readTree, and every value is bound
 * through the shared ObjectMapperDelegation mapper.
 */
package com.galvelix.library.scayle.internal.deserializer

import com.galvelix.library.scayle.internal.delegation.ObjectMapperDelegation
import com.galvelix.library.scayle.models.ScayleBaseCategory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import okhttp3.internal.toImmutableList

class ScayleBaseCategoryDeserializer : JsonDeserializer<List<ScayleBaseCategory>>() {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): List<ScayleBaseCategory> {
        val codec = parser.codec
        val root: JsonNode = codec.readTree(parser)

        val objectMapper = ObjectMapperDelegation.getInstance()
        val configurationTextKeys = mutableListOf<ScayleBaseCategory>()
        root.fields().forEach { node ->
            val parsedObject = objectMapper.treeToValue(node.value, ScayleBaseCategory::class.java)
            configurationTextKeys.add(parsedObject)
        }

        return configurationTextKeys.toImmutableList()
    }
}
