/*
 * Models a choice variation as a closed set of subtypes, each with an Int id and a matching
 * payload type, plus an id-only Unknown case for variations without a known payload.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import com.galvelix.deichmannapp.weldevex.data.serializers.ChoiceVariationSerializer
import kotlinx.serialization.Serializable

/**
 * The named serializer handles the whole hierarchy in place of the default sealed-class
 * serializer.
 */
@Serializable(with = ChoiceVariationSerializer::class)
sealed class ChoiceVariations {
    @Serializable
    data class FlexibleCampaign(
        val id: Int,
        val payload: FlexibleCampaignPayload
    ) : ChoiceVariations()

    @Serializable
    data class ProductRecommendations(
        val id: Int,
        val payload: ProductsPayload
    ) : ChoiceVariations()

    @Serializable
    data class DynamicContent(
        val id: Int,
        val payload: DynamicContentPayload
    ) : ChoiceVariations()

    /**
     * Carries no payload, so code receiving it has only the id.
     */
    @Serializable
    data class Unknown(
        val id: Int
    ) : ChoiceVariations()
}
