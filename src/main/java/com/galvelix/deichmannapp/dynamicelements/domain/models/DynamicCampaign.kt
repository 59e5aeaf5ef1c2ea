/*
 * Pairs a campaign name with its elements, holding one element per key.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.models

data class DynamicCampaign(
    val campaignName: CampaignName,
    val dynamicElements: Map<DynamicElementKey, DynamicElement>,
)
