/*
 * Looks up one element of a content feed by id and emits it as a flow of Either results. The feed
 * is requested for the params' page id and the selected shop acronym and language, with
 * DEFAULT_CLIENT used when no acronym is set, and with cache state Cached. Each emitted feed
 * result is then mapped to the matching element or to a failure.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.interactors

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right
import timber.log.Timber
import com.galvelix.deichmannapp.core.DEFAULT_CLIENT
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicContentFeedStore
import com.galvelix.deichmannapp.dynamicelements.domain.models.ContentPageId
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementParams
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.FlowInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetDynamicElementById(
    private val dynamicContentFeedStore: DynamicContentFeedStore,
    private val appPreferences: AppPreferences
) : FlowInteractor<DynamicContentFeedElement, DynamicElementParams> {
    override fun run(params: DynamicElementParams): Flow<Either<Failure, DynamicContentFeedElement>> {
        return dynamicContentFeedStore.getContentFeedById(
            ContentPageId(params.contentPageId),
            appPreferences.selectedShopAcronym.get() ?: DEFAULT_CLIENT,
            appPreferences.selectedShopLanguage.get(),
            DynamicContentFeedStore.CacheState.Cached
        ).map { result ->
            val elementResult = when (result) {
                is Right -> {
                    // find returns the first element whose id matches, so any later duplicates are
                    // ignored; when nothing matches, the result is ElementNotFound carrying the
                    // requested id.
                    result.value.elements.find { it.id == params.dynamicElementId }?.let {
                        Right(it)
                    } ?: Left(DynamicElementSearchFailure.ElementNotFound(params.dynamicElementId))
                }

                is Left -> result
            }
            // Failures, including a missing element, are logged before being passed on
            if (elementResult is Left) {
                val failure = elementResult.value
                Timber.e(failure.throwable, "$failure")
            }
            // Each feed emission produces exactly one result, so a later emission can turn an
            // earlier failure into a success, or the reverse.
            elementResult
        }
    }
}
