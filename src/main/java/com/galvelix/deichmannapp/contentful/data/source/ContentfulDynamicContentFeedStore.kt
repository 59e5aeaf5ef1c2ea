/*
 * Serves dynamic content feeds to callers as flows of Either, backed by a Store4 store with an
 * in-memory cache. When the store needs data, its fetcher calls the content page data source and
 * turns that Either into a FetcherResult, wrapping a Left failure in FailureException.
 * getContentFeedById picks a fresh or cached request and drops loading and no-new-data events. It
 * maps each remaining response back to Either, reporting unexpected response kinds to crash
 * tracking before returning Left.
 */
package com.galvelix.deichmannapp.contentful.data.source

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.utils.FailureException
import com.galvelix.deichmannapp.core.utils.failure
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicContentFeedStore
import com.galvelix.deichmannapp.dynamicelements.domain.models.ContentPageId
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeed
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.library.core.enums.Language
import com.galvelix.occ.bridge.android.core.exception.Failure

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlin.time.ExperimentalTime

/**
 * Each instance builds its own store, so the memory cache lives as long as this object and is
 * shared by every call to getContentFeedById on it.
 */
class ContentfulDynamicContentFeedStore(
    private val contentPageDataSource: ContentPageDataSource,
    private val crashTracking: CrashTracking
) : DynamicContentFeedStore {

    /**
     * The fetcher unpacks the key into the data source call, so the cached feed for a key is
     * whatever that page id, acronym and language produced.
     */
    @OptIn(ExperimentalTime::class)
    private val contentFeedStore: Store<DynamicFeedKey, DynamicContentFeed> =
        StoreBuilder.from(
            fetcher = Fetcher.ofResult { key: DynamicFeedKey ->
                loadDynamicContentFeedById(key.contentPageId, key.acronym, key.language)
            }
        ).cachePolicy(MemoryPolicy.builder<DynamicFeedKey, DynamicContentFeed>().build()).build()

    private suspend fun loadDynamicContentFeedById(
        contentPageId: ContentPageId, acronym: AppSupportedAcronym, language: Language?
    ): FetcherResult<DynamicContentFeed> {
        // A Left becomes an exception result so the store emits StoreResponse.Error.Exception,
        // which toStoreEither turns back into a Left through failure().
        val either = contentPageDataSource.loadDynamicContentFeed(contentPageId.value, acronym, language)
        return when (either) {
            is Right -> FetcherResult.Data(either.value)
            is Left -> FetcherResult.Error.Exception(FailureException(either.value))
        }
    }

    private fun StoreResponse<DynamicContentFeed>.toStoreEither(): Either<Failure, DynamicContentFeed> =
        when (this) {
            is StoreResponse.Data<DynamicContentFeed> -> Right(this.value)
            is StoreResponse.Error.Exception -> {
                Left(this.failure())
            }
            // Any other response type is unexpected and reported as a non-fatal error
            else -> {
                val message = "BaseStores not found in store."
                val failure: Failure = Failure.Unhandled(IllegalStateException(message))
                val trackingMessage = buildString {
                    message.takeIf { it.isNotBlank() }?.let { appendLine(it) }
                    append("Failure: $failure")
                }
                crashTracking.sendNonFatalError(FailureTrackingException(trackingMessage, failure.throwable))
                // The caller still gets a Left after the report, so the stream keeps
                // emitting instead of throwing.
                Left(failure)
            }
        }

    override fun getContentFeedById(
        contentPageId: ContentPageId, acronym: AppSupportedAcronym, language: Language?,
        cacheState: DynamicContentFeedStore.CacheState
    ): Flow<Either<Failure, DynamicContentFeed>> {
        val flowFromStore = contentFeedStore.stream(
            request = when (cacheState) {
                // Fresh skips the memory cache and fetches, while Cached with refresh false serves
                // a cached feed when one exists and fetches only on a miss.
                DynamicContentFeedStore.CacheState.Fresh -> {
                    StoreRequest.fresh(
                        key = DynamicFeedKey(contentPageId = contentPageId, acronym = acronym, language = language)
                    )
                }
                DynamicContentFeedStore.CacheState.Cached -> {
                    StoreRequest.cached(
                        key = DynamicFeedKey(contentPageId = contentPageId, acronym = acronym, language = language),
                        refresh = false
                    )
                }
            }
        ).filter {
            // Only data and error responses reach the map, so callers get no emission while a
            // fetch is still running.
            it !is StoreResponse.Loading
                    && it !is StoreResponse.NoNewData
        }
        return flowFromStore.map { it.toStoreEither() }
    }

    /**
     * Data class equality makes requests with equal fields share one cache entry, while the same
     * page id with another acronym or language, including a null language, is cached and fetched
     * separately.
     */
    data class DynamicFeedKey(
        val contentPageId: ContentPageId,
        val acronym: AppSupportedAcronym,
        val language: Language?
    )
}
