/*
 * Turns a JSON object whose values each describe an attribute into a list of SCAttribute, and
 * drops the keys. The whole subtree is buffered with readTree. Each field value is then bound
 * through the shared mapper from ObjectMapperDelegation, its label written to the debug log, and
 * the result collected.
 */
package com.galvelix.library.scayle.internal.deserializer

import com.galvelix.library.scayle.internal.delegation.ObjectMapperDelegation
import com.galvelix.library.scayle.internal.utils.Logging
import com.galvelix.library.scayle.models.SCAttribute
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import okhttp3.internal.toImmutableList

private const val TAG = "AttributesDeserializer"

class AttributesDeserializer : JsonDeserializer<List<SCAttribute>>() {

    override fun deserialize(parser: JsonParser, context: DeserializationContext): List<SCAttribute> {
        val codec = parser.codec
        val root: JsonNode = codec.readTree(parser)

        val objectMapper = ObjectMapperDelegation.getInstance()
        val attributes = mutableListOf<SCAttribute>()
        // Items follow the object's field order; a non-object root such as an array has no fields
        // and yields an empty list.
        root.fields().forEach { jsonNode ->
            val objectNode = jsonNode.value
            val attribute = objectMapper.treeToValue(objectNode, SCAttribute::class.java)
            Logging.d(TAG, "unknown attribute key: ${attribute.label}")
            attributes.add(attribute)
        }

        return attributes.toImmutableList()
    }
}
