/*
 * Holds up to three optional recommendation campaigns for the product details page, each filled
 * from a map keyed by CampaignName. fromDynamicElementsMap looks up each of the three fixed names
 * once, and any name missing from the map leaves its slot null.
 */
package com.galvelix.deichmannapp.product.list.domain.model

import com.galvelix.deichmannapp.dynamicelements.domain.models.CampaignName
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicCampaign

data class ProductDetailsProductRecommendations(
    val productRecommendation1: DynamicCampaign?,
    val productRecommendation2: DynamicCampaign?,
    val productRecommendation3: DynamicCampaign?,
) {
    companion object {
        const val CAMPAIGN_NAME_1 = "pdp_recommendation_1"
        const val CAMPAIGN_NAME_2 = "pdp_recommendation_2"
        const val CAMPAIGN_NAME_3 = "pdp_recommendation_3"
        /**
         * Lists the three names in slot order, 1 to 3.
         */
        val CAMPAIGN_NAMES: List<String> = listOf(
            CAMPAIGN_NAME_1,
            CAMPAIGN_NAME_2,
            CAMPAIGN_NAME_3,
        )

        // Recently viewed products share the third recommendation slot
        const val RECENT_PRODUCTS_CAMPAIGN_NAME = CAMPAIGN_NAME_3

        fun fromDynamicElementsMap(
            dynamicElementsMap: Map<CampaignName, DynamicCampaign>,
        ): ProductDetailsProductRecommendations {
            // Each key is built by wrapping the plain name in CampaignName, so a lookup only hits
            // when that wrapper equals a key stored in the map.
            return ProductDetailsProductRecommendations(
                productRecommendation1 = dynamicElementsMap[CampaignName(CAMPAIGN_NAME_1)],
                productRecommendation2 = dynamicElementsMap[CampaignName(CAMPAIGN_NAME_2)],
                productRecommendation3 = dynamicElementsMap[CampaignName(CAMPAIGN_NAME_3)],
            )
        }
    }
}
