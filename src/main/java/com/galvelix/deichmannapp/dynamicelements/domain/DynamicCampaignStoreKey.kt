package com.galvelix.deichmannapp.dynamicelements.domain

import com.galvelix.deichmannapp.dynamicelements.domain.models.CampaignName
import com.galvelix.deichmannapp.user.domain.model.BaseStore

/**
 * Key for [DynamicCampaignStore].
 * Combines a [CampaignName] with optional store and language context to locate a specific campaign.
 *
 * @param campaignName the name of the campaign to look up.
 * @param baseStore optional [BaseStore] context.
 * @param language optional language code.
 */
data class DynamicCampaignStoreKey(
    val campaignName: CampaignName,
    val baseStore: BaseStore? = null,
    val language: String? = null,
)
