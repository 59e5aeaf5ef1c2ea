/*
 * Picks the ChoiceVariations subtype for a JSON object by inspecting its content.
 * selectDeserializer walks from the root to its "payload" object and then to that object's "data"
 * element, and tests them in a fixed order: flexible campaign, product recommendations, dynamic
 * content, then Unknown. A missing level falls back to Unknown rather than failing.
 */
package com.galvelix.deichmannapp.weldevex.data.serializers

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import com.galvelix.deichmannapp.weldevex.data.models.ChoiceVariations

object ChoiceVariationSerializer :
    JsonContentPolymorphicSerializer<ChoiceVariations>(ChoiceVariations::class) {
    private const val KEY_FLEXIBLE_CAMPAIGN = "selectorNames"
    private const val KEY_PAYLOAD = "payload"
    private const val KEY_PAYLOAD_TYPE = "type"
    private const val KEY_PAYLOAD_DATA = "data"
    private const val KEY_PAYLOAD_DATA_TYPE = "type"
    private val DYNAMIC_CONTENT_TYPES = listOf(
        "header",
        "static"
    )
    private const val PAYLOAD_TYPE_PRODUCTS = "RECS"

    private val JsonElement.fitsFlexibleCampaignVariation: Boolean
        get() {
            return this is JsonObject && containsKey(KEY_FLEXIBLE_CAMPAIGN)
        }

    /**
     * Checked on the payload object, not on data. A missing or JSON-null "type" gives null and so
     * false.
     */
    private val JsonObject.fitsProductVariation: Boolean
        get() {
            return this[KEY_PAYLOAD_TYPE]?.jsonPrimitive?.contentOrNull == PAYLOAD_TYPE_PRODUCTS
        }

    /**
     * Reads "type" inside data and matches only "header" or "static" exactly, so non-object data
     * is never dynamic content.
     */
    private val JsonElement.fitsDynamicContentVariation: Boolean
        get() {
            if (this is JsonObject) {
                val dataTypeJsonElement = this[KEY_PAYLOAD_DATA_TYPE]
                val dataType = dataTypeJsonElement?.jsonPrimitive?.contentOrNull
                if (DYNAMIC_CONTENT_TYPES.contains(dataType)) return true
            }
            return false
        }

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ChoiceVariations> {
        val firstLevelJsonObject = element.jsonObject
        val secondLevelJsonObject = firstLevelJsonObject[KEY_PAYLOAD]?.jsonObject
        secondLevelJsonObject?.let {
            val thirdLevelJsonElement = secondLevelJsonObject[KEY_PAYLOAD_DATA]
            // check if there is third level in json
            thirdLevelJsonElement?.let {
                // Order decides overlaps: {"payload":{"type":"RECS","data":{"type":"static"}}} has
                // no selectorNames in data, so it becomes ProductRecommendations even though its
                // data type is static.
                return when {
                    thirdLevelJsonElement.fitsFlexibleCampaignVariation -> ChoiceVariations.FlexibleCampaign.serializer()
                    secondLevelJsonObject.fitsProductVariation -> ChoiceVariations.ProductRecommendations.serializer()
                    thirdLevelJsonElement.fitsDynamicContentVariation -> ChoiceVariations.DynamicContent.serializer()
                    else -> ChoiceVariations.Unknown.serializer()
                }
            }
        }
        // The return inside the let above exits selectDeserializer itself, so this line runs only
        // when there is no payload or no data.
        return ChoiceVariations.Unknown.serializer()
    }
}
