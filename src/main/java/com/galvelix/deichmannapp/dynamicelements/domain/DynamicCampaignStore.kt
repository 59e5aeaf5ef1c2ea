package com.galvelix.deichmannapp.dynamicelements.domain

import arrow.core.Either
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicCampaign
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.flow.Flow

/**
 *  Contract interface for the dynamic campaign store.
 */
interface DynamicCampaignStore {

    /**
     * Returns a stream that delivers a freshly fetched version of the campaign.
     *
     * @param campaignName identifies the campaign by name and optional store/language context.
     */
    fun getFreshCampaignStream(campaignName: DynamicCampaignStoreKey): Flow<Either<Failure, DynamicCampaign>>

    /**
     * Returns a stream that delivers the cached campaign for the given [campaignName].
     *
     * @param campaignName identifies the campaign by name and optional store/language context.
     * @param refresh whether the cached campaign should be refreshed.
     */
    fun getCachedCampaignStream(campaignName: DynamicCampaignStoreKey, refresh: Boolean): Flow<Either<Failure, DynamicCampaign>>
}
