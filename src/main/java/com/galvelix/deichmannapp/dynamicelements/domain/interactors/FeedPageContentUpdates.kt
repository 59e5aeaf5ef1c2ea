/*
 * Exposes DynamicContentFeedStore's feed lookup as a FlowInteractor. run passes the four Params
 * fields unchanged to getContentFeedById and returns that flow of Either results, adding no
 * mapping or error handling of its own.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.interactors

import kotlinx.coroutines.flow.Flow
import arrow.core.Either
import com.galvelix.occ.bridge.android.core.exception.Failure

import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicContentFeedStore
import com.galvelix.deichmannapp.dynamicelements.domain.models.ContentPageId
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeed
import com.galvelix.library.core.enums.Language
import com.galvelix.occ.bridge.android.core.interactor.FlowInteractor

class FeedPageContentUpdates(private val dynamicContentFeedStore: DynamicContentFeedStore) :
    FlowInteractor<DynamicContentFeed, FeedPageContentUpdates.Params> {

    override fun run(params: Params): Flow<Either<Failure, DynamicContentFeed>> {
        return dynamicContentFeedStore.getContentFeedById(
            params.contentPageId,
            params.acronym,
            params.language,
            params.cacheState
        )
    }

    /**
     * language may be null and is passed through as null. cacheState picks the store's cache
     * behaviour, as defined by DynamicContentFeedStore.
     */
    data class Params(
        val contentPageId: ContentPageId,
        val acronym: AppSupportedAcronym,
        val language: Language?,
        val cacheState: DynamicContentFeedStore.CacheState
    )
}
