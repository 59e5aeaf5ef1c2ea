/*
 * Builds one SCUserCustomData per shop from a JSON object keyed by shop codes and skips every
 * other key. The optional fields of each matching entry are read straight from the tree, without a
 * mapper.
 */
package com.galvelix.library.scayle.internal.deserializer

import com.galvelix.library.scayle.models.SCUserCustomData
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import kotlin.text.Regex
import okhttp3.internal.toImmutableList

/**
 * Jackson custom deserializer for raw custom data
 *
 * only keys of the form "S" followed by five digits are read
 */
internal class SCUserCustomDataDeserializer : JsonDeserializer<List<SCUserCustomData>>() {

    override fun deserialize(parser: JsonParser, context: DeserializationContext): List<SCUserCustomData> {
        val codec = parser.codec
        val root: JsonNode = codec.readTree(parser)

        val userData = mutableListOf<SCUserCustomData>()
        root.fields().forEach { jsonNode ->
            if (jsonNode.key.matches(Regex("S[0-9]{5}"))) {
                // "S00042" gives the shopId "00042", with leading zeros kept as text.
                val shopId = jsonNode.key.substringAfter("S")
                // A missing field gives null through the safe call, but an explicit JSON null is a
                // NullNode, and its asText() is the text "null".
                val cart = jsonNode.value.get("cart")?.asText()
                val wishlist = jsonNode.value.get("wishlist")?.asText()
                val loyaltyTermsAndConditions = jsonNode.value.get("loyaltyTermsAndConditions")?.asLong()
                userData.add(SCUserCustomData(shopId, cart, wishlist, loyaltyTermsAndConditions))
            }
        }

        return userData.toImmutableList()
    }
}
