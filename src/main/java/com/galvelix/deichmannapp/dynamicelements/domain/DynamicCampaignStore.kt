package com.galvelix.deichmannapp.dynamicelements.domain

import kotlinx.coroutines.flow.Flow as Flow3

/**
 *  Contract interface for the dynamic campaign store.
 */
interface DynamicCampaignStore {

    /**
     * Returns a stream that delivers a freshly fetched version of the campaign.
     *
     * @param campaignName identifies the campaign by name and optional store/language context.
     */
    fun getFreshCampaignStream(campaignName: DynamicCampaignStoreKey): Flow3

    /**
     * Returns a stream that delivers the cached campaign for the given [campaignName].
     *
     * @param campaignName identifies the campaign by name and optional store/language context.
     * @param refresh whether the cached campaign should be refreshed.
     */
    fun getCachedCampaignStream(campaignName: DynamicCampaignStoreKey, refresh: Boolean): Flow3
}
