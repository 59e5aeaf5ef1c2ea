/*
 * Streams a store's content feed and removes recommendation campaign elements while the WeldeVex
 * feature flag is off. run combines the flag flow with the feed flow from DynamicContentFeedStore,
 * so the output emits again whenever either source changes, once both have emitted. Successful
 * feeds are filtered by copyWithUnwantedElementsRemoved. Errors from the store pass through
 * untouched, and an exception thrown during filtering becomes Failure.Unhandled.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.interactors

import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicContentFeedStore
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeed
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.deichmannapp.user.domain.model.toFeedPage
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.FlowInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import timber.log.Timber as Logger
import timber.log.Timber as LoggerRegistry
import arrow.core.Either as Result
import arrow.core.Either.Left as ResultError
import arrow.core.Either.Right as ResultSuccess

/**
 * This tag is 23 characters long, which is the maximum tag length android.util.Log allows before
 * API 26.
 */
private const val TAG = "BaseStoreContentFeedUpd"

/**
 * A [FlowInteractor] that provides content feed updates that is resolved based on the given store.
 *
 * This is to be used to get content feed based on a specific store.
 */
class BaseStoreContentFeedUpdates @Inject constructor(
    private val dynamicContentFeedStore: DynamicContentFeedStore,
    private val featureFlags: FeatureFlags,
) : FlowInteractor<DynamicContentFeed, BaseStoreContentFeedUpdates.Params> {

    data class Params(
        val baseStore: BaseStore, val acronym: AppSupportedAcronym,
        val cacheState: DynamicContentFeedStore.CacheState
    )

    override fun run(params: Params): Flow<Result<Failure, DynamicContentFeed>> {
        LoggerRegistry.tag(TAG).d(params.toString())
        val isWeldeVexEnabled = featureFlags.isWeldeVexEnabledFlow()
        /**
         * The store is queried with the feed page derived from the base store and with the
         * requested cache state.
         */
        val contentFeed = dynamicContentFeedStore.getContentFeed(params.baseStore.toFeedPage(), params.acronym, params.cacheState)
        return isWeldeVexEnabled.combine(contentFeed) { enabled, result ->
            when (result) {
                is ResultSuccess -> result.value
                    .runCatching { copyWithUnwantedElementsRemoved(enabled) }
                    .fold(
                        onSuccess = { ResultSuccess(it) },
                        onFailure = { ResultError(Failure.Unhandled(it)) }
                    )
                is ResultError -> result
            }
        }
    }

    private fun DynamicContentFeed.copyWithUnwantedElementsRemoved(isWeldeVexEnabled: Boolean): DynamicContentFeed {
        // An element is dropped only when it is a RecoCampaign and the flag is off. With the flag
        // false, [RecoCampaign, X] becomes [X]; with the flag true, both elements stay.
        val refinedList = elements.filterNot {
            it is DynamicContentFeedElement.RecoCampaign && !isWeldeVexEnabled
        }
        // copy keeps every other feed field and replaces only the element list.
        return copy(elements = refinedList)
    }
}
