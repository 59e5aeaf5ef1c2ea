/*
 * Turns a campaign request into a flow of campaign results from DynamicCampaignStore. The params
 * subtype chooses between a fresh and a cached stream. run builds a DynamicCampaignStoreKey from
 * the campaign name, the optional base store and the language string read from LocaleProvider,
 * then hands that key to the matching store stream.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.interactors

import kotlinx.coroutines.flow.Flow
import arrow.core.Either
import com.galvelix.occ.bridge.android.core.exception.Failure

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicCampaignStore
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicCampaignStoreKey
import com.galvelix.deichmannapp.dynamicelements.domain.models.CampaignName
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicCampaign
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.occ.bridge.android.core.interactor.FlowInteractor

class DynamicCampaignUpdates(
    private val dynamicCampaignStore: DynamicCampaignStore,
    private val localeProvider: LocaleProvider
) : FlowInteractor<DynamicCampaign, DynamicCampaignUpdates.CampaignUpdatesParams> {

    /**
     * Sealed, so the when in run covers both subtypes without an else branch. baseStore defaults
     * to null, and the null goes into the store key unchanged.
     */
    sealed class CampaignUpdatesParams(
        open val campaignName: CampaignName,
        open val baseStore: BaseStore? = null
    ) {
        data class FreshCampaignUpdatesParams(
            override val campaignName: CampaignName,
            override val baseStore: BaseStore? = null
        ) : CampaignUpdatesParams(campaignName, baseStore)

        /**
         * Only the cached stream receives refresh; the fresh variant has no such flag. What
         * refresh does is up to the store.
         */
        data class CachedCampaignUpdatesParams(
            override val campaignName: CampaignName,
            override val baseStore: BaseStore? = null,
            val refresh: Boolean = false
        ) : CampaignUpdatesParams(campaignName, baseStore)
    }

    override fun run(params: CampaignUpdatesParams): Flow<Either<Failure, DynamicCampaign>> {
        // The language is read on each call rather than at construction, so a locale change
        // between two calls changes the key passed to the store.
        return when (params) {
            is CampaignUpdatesParams.FreshCampaignUpdatesParams -> dynamicCampaignStore.getFreshCampaignStream(
                campaignName = DynamicCampaignStoreKey(
                    campaignName = params.campaignName,
                    baseStore = params.baseStore,
                    language = localeProvider.getLanguageString()
                )
            )
            is CampaignUpdatesParams.CachedCampaignUpdatesParams -> dynamicCampaignStore.getCachedCampaignStream(
                campaignName = DynamicCampaignStoreKey(
                    campaignName = params.campaignName,
                    baseStore = params.baseStore,
                    language = localeProvider.getLanguageString()
                ),
                refresh = params.refresh
            )
        }
    }
}
