/*
 * Attaches the requested feed page to each result from FeedPageContentUpdates. run copies its
 * Params into FeedPageContentUpdates.Params, collects that flow and re-emits every item in the
 * same order. A success is wrapped together with externalFeedPage, and an error is passed on as
 * the same Left value.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.interactors

import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicContentFeedStore
import com.galvelix.deichmannapp.dynamicelements.domain.models.FeedPageAndDynamicElement
import com.galvelix.deichmannapp.user.domain.model.FeedPage
import com.galvelix.occ.bridge.android.core.interactor.FlowInteractor
import kotlinx.coroutines.flow.flow
import arrow.core.Either.Left as ResultError
import arrow.core.Either.Right as ResultSuccess

internal class CategoryContentFeedUpdates(
    private val feedPageContentUpdates: FeedPageContentUpdates
) : FlowInteractor<FeedPageAndDynamicElement, CategoryContentFeedUpdates.Params> {

    /**
     * The flow is cold, so the upstream request starts only when a collector subscribes, and again
     * on each new collection.
     */
    override fun run(params: Params) = flow {
        feedPageContentUpdates.run(
            FeedPageContentUpdates.Params(
                feedPage = params.externalFeedPage,
                acronym = params.acronym,
                cacheState = params.cacheState
            )
        ).collect { feedElementResult ->
            emit(when (feedElementResult) {
                is ResultSuccess -> ResultSuccess(
                    FeedPageAndDynamicElement(
                        feedPage = params.externalFeedPage, dynamicElement = feedElementResult.value
                    )
                )
                is ResultError -> feedElementResult
            })
        }
    }

    /**
     * externalFeedPage is both the page the upstream call requests and the page attached to every
     * success.
     */
    data class Params(
        val cacheState: DynamicContentFeedStore.CacheState,
        val externalFeedPage: FeedPage,
        val acronym: AppSupportedAcronym
    )
}
