/*
 * Turns a JSON object of parameter entries into a list of SCParameter and ignores the keys. After
 * the subtree is buffered with readTree, each field value is bound through the shared mapper from
 * ObjectMapperDelegation, and its label is written to the debug log before the item is added.
 */
package com.galvelix.library.scayle.internal.deserializer

import com.galvelix.library.scayle.internal.delegation.ObjectMapperDelegation
import com.galvelix.library.scayle.internal.utils.Logging
import com.galvelix.library.scayle.models.SCParameter
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import okhttp3.internal.toImmutableList

private const val TAG = "DisplayDataDeserializer"

class DisplayDataDeserializer : JsonDeserializer<List<SCParameter>>() {

    override fun deserialize(parser: JsonParser, context: DeserializationContext): List<SCParameter> {
        val codec = parser.codec
        val root: JsonNode = codec.readTree(parser)

        val objectMapper = ObjectMapperDelegation.getInstance()
        val parameter = mutableListOf<SCParameter>()
        // Entries keep the object's field order; an empty object or a non-object root gives an
        // empty list.
        root.fields().forEach { jsonNode ->
            val objectNode = jsonNode.value
            val parameterNode = objectMapper.treeToValue(objectNode, SCParameter::class.java)
            Logging.d(TAG, "unknown attribute key: ${parameterNode.label}")
            parameter.add(parameterNode)
        }

        return parameter.toImmutableList()
    }
}
