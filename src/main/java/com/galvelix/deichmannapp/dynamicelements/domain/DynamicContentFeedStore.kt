package com.galvelix.deichmannapp.dynamicelements.domain

import arrow.core.Either
import com.galvelix.deichmannapp.dynamicelements.domain.models.ContentPageId
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeed
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.flow.Flow

import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.library.core.enums.Language

/**
 *  Contract interface for the dynamic content feed store.
 */
interface DynamicContentFeedStore {
    /**
     * Sealed, so a when over the cache state needs only these two cases and stays exhaustive.
     */
    sealed interface CacheState {
        /**
         * Allows the stream to serve stored content for the page instead of fetching it again.
         */
        object Cached : CacheState
        /**
         * Asks for a newly fetched feed rather than stored content, as the method documentation
         * describes.
         */
        object Fresh : CacheState
    }

    /**
     * Returns a stream that emits the content feed for the given [contentPageId].
     *
     * To obtain a fresh (non-cached) feed, pass `CacheState.Fresh` as the [cacheState] parameter.
     *
     * @param contentPageId the identifier of the content page.
     * @param acronym the [AppSupportedAcronym] to load content for.
     * @param language the [Language] to load content for.
     * @param cacheState determines whether cached data should be used.
     */
    fun getContentFeedById(
        contentPageId: ContentPageId,
        acronym: AppSupportedAcronym,
        language: Language?,
        cacheState: CacheState,
    ): Flow<Either<Failure, DynamicContentFeed>>
}
