/*
 * Buffers the enclosing JSON object with readTree and binds only one nested price entry through
 * the shared ObjectMapperDelegation mapper, ignoring sibling fields such as a unit price.
 */
package com.galvelix.library.scayle.internal.deserializer

import com.galvelix.library.scayle.internal.delegation.ObjectMapperDelegation
import com.galvelix.library.scayle.models.SCPrice
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

/**
 * Jackson deserializer reading [SCPrice] from the "total" field
 */
class PriceTotalDeserializer : JsonDeserializer<SCPrice>() {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): SCPrice {
        val codec = parser.codec
        val root: JsonNode = codec.readTree(parser)

        val objectMapper = ObjectMapperDelegation.getInstance()
        // JsonNode.get returns null when the field is absent or the root is not an object, so
        // treeToValue then receives null.
        return objectMapper.treeToValue(root.get("total"), SCPrice::class.java)
    }
}
