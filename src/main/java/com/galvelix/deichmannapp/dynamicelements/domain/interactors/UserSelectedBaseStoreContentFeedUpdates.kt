/*
 * Streams feed results for the base store kept in AppPreferences. Each time the stored base store
 * changes, flatMapLatest cancels the flow for the previous value and starts
 * BaseStoreContentFeedUpdates for the new one. That call uses the shop acronym read at that moment
 * and the given cache state. Successes are paired with the feed page derived from the base store,
 * and errors pass through unchanged.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.interactors

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicContentFeedStore
import com.galvelix.deichmannapp.dynamicelements.domain.models.FeedPageAndDynamicElement
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.deichmannapp.user.domain.model.toFeedPage
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.FlowInteractor
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import arrow.core.Either.Left as ResultError
import arrow.core.Either.Right as ResultSuccess

//converts BaseStoreContentFeedUpdates with selectedShopAcronym, gets FeedPage & Dynamic Element as single flow
internal class UserSelectedBaseStoreContentFeedUpdates(
    private val baseStoreContentFeedUpdates: BaseStoreContentFeedUpdates,
    private val appPreferences: AppPreferences
) : FlowInteractor<FeedPageAndDynamicElement, DynamicContentFeedStore.CacheState> {

    /**
     * A null base store falls back to BaseStore.WOMEN for both the request and the attached page,
     * so the two match. The acronym is read only when the base store emits, so changing the
     * acronym alone does not restart the request.
     */
    override fun run(params: DynamicContentFeedStore.CacheState) = appPreferences.baseStore.asFlow()
        .flatMapLatest { baseStore ->
            (appPreferences.selectedShopAcronym.get() as AppSupportedAcronym?)?.let { selectedShopAcronym ->
                baseStoreContentFeedUpdates.run(
                    BaseStoreContentFeedUpdates.Params(
                        baseStore = baseStore ?: BaseStore.WOMEN,
                        acronym = selectedShopAcronym,
                        cacheState = params
                    )
                ).map { dynamicElement ->
                    when (dynamicElement) {
                        is ResultSuccess -> ResultSuccess(
                            FeedPageAndDynamicElement(
                                feedPage = (baseStore ?: BaseStore.WOMEN).toFeedPage(),
                                dynamicElement = dynamicElement.value
                            )
                        )
                        is ResultError -> dynamicElement
                    }
                }
            } ?: flow {
                // With no selected acronym, no request is made. The inner flow emits this one
                // failure and completes, and the next base store emission tries again.
                val exception = IllegalStateException("selectedShopAcronym not found, when calling UserSelectedBaseStoreContentFeedUpdates")
                emit(ResultError(Failure.Unhandled(exception)))
            }
        }
}
