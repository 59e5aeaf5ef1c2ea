/*
 * Describes one campaign choice decoded from serialized data, with the keys "name" and "type"
 * mapped to campaign fields and each variation decoded by ChoiceVariationSerializer.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import com.galvelix.deichmannapp.core.utils.requireMin
import com.galvelix.deichmannapp.dynamicelements.domain.models.CampaignName
import com.galvelix.deichmannapp.weldevex.data.serializers.ChoiceVariationSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing variations key decodes to null. decisionId has no default, so its key must be present
 * even when its value is null.
 */
@Serializable
data class Choice(
    val id: Int,
    @SerialName("name")
    val campaignName: CampaignName,
    @SerialName("type")
    val campaignType: CampaignType,
    val variations: List<@Serializable(with = ChoiceVariationSerializer::class) ChoiceVariations>? = null,
    val decisionId: String?,
) {
    /**
     * No SerialName overrides are set, so incoming type strings must match these constant names
     * exactly.
     */
    enum class CampaignType {
        DECISION,
        RECS_DECISION,
        NO_DECISION
    }

    /**
     * Runs on every construction, including decoding, so id is checked against MIN_ID before any
     * instance exists.
     */
    init {
        id.requireMin(MIN_ID, "id")
    }

    companion object {
        const val MIN_ID = 0
    }
}
