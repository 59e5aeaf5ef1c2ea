/*
 * Builds a stream of content-page states: a Loading marker first, then each version of the feed or
 * a failure. The page id is taken directly or looked up from a base store. The feed is then
 * reloaded for every selected shop acronym and cleaned against category data. When asked, a
 * colored-paragraph header is put in front of it. Last-viewed products are then filled in.
 * Failures travel as Either.Left values in the same stream rather than ending it.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.interactors

import arrow.core.Option
import kotlinx.coroutines.flow.flow
import arrow.core.Either
import arrow.core.None
import arrow.core.Some
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.deichmannapp.basestorebanner.domain.UpdateColoredParagraph
import com.galvelix.deichmannapp.basestorebanner.toDynamicElementColoredParagraph
import com.galvelix.deichmannapp.categories.domain.GetCategory
import com.galvelix.deichmannapp.categories.domain.GetCategoryByTarget
import com.galvelix.deichmannapp.contentful.data.models.basestore.ColoredParagraph
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.utils.addLastViewedProducts
import com.galvelix.deichmannapp.core.utils.flatMapLatestEither
import com.galvelix.deichmannapp.core.utils.mergeWithCategories
import com.galvelix.deichmannapp.core.utils.removeNotExistedCategories
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicContentFeedStore
import com.galvelix.deichmannapp.dynamicelements.domain.models.ContentPageId
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeed
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.product.domain.ObserveLastViewedProductIds
import com.galvelix.occ.bridge.android.core.interactor.FlowInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Interactor whose flow callers collect; each collaborator is read or run inside the chain built
 * by run and loadContentPageForPageIdAndCurrentShop.
 */
class ContentPageUpdates(
    private val appPreferences: AppPreferences,
    private val feedPageContentUpdates: FeedPageContentUpdates,
    private val getContentPageIdForBaseStore: GetContentPageIdForBaseStore,
    private val getCategory: GetCategory,
    private val getCategoryByTarget: GetCategoryByTarget,
    private val observeLastViewedProductIds: ObserveLastViewedProductIds,
    private val updateColoredParagraph: UpdateColoredParagraph
) : FlowInteractor<ContentPageUpdates.ContentFeedUpdate, ContentPageUpdates.Params> {
    /**
     * shouldRefresh picks the cache state for the feed load, the trigger and location go to the
     * last-viewed-products observer, and showColoredParagraph turns on the header step.
     */
    data class Params(
        val contentPageId: ContentPageIdParam,
        val shouldRefresh: Boolean,
        val lastViewedProductsRefreshTrigger: Flow<Unit>,
        val location: String,
        val showColoredParagraph: Boolean
    )

    /**
     * The page is named either by an id or by a base store whose id must first be looked up.
     */
    sealed interface ContentPageIdParam {
        data class BaseStore(val baseStore: com.galvelix.deichmannapp.user.domain.model.BaseStore) : ContentPageIdParam
        data class ContentPageId(val contentPageId: com.galvelix.deichmannapp.dynamicelements.domain.models.ContentPageId): ContentPageIdParam
    }

    /**
     * Values carried in the Right side of the stream; failures use the Left side instead.
     */
    sealed class ContentFeedUpdate {
        data class ContentReceived(val contentFeed: DynamicContentFeed): ContentFeedUpdate()

        /**
         * Sent once by onStart before any content or failure.
         */
        object Loading: ContentFeedUpdate()
    }

    /**
     * The inner flow emits exactly one Either for the page id, and that value is handed to the
     * page loader through flatMapLatestEither.
     */
    override fun run(params: Params) =
        flow {
            // An explicit id is wrapped as a success with no lookup; a base store goes through
            // getContentPageIdForBaseStore, whose result may already be a failure.
            when (val contentPageId = params.contentPageId) {
                is ContentPageIdParam.ContentPageId -> emit(Either.Right(contentPageId.contentPageId))
                is ContentPageIdParam.BaseStore -> emit(getContentPageIdForBaseStore.run(contentPageId.baseStore))
            }

        }.flatMapLatestEither { contentPageId ->
            loadContentPageForPageIdAndCurrentShop(
                contentPageId = contentPageId,
                shouldRefresh =  params.shouldRefresh,
                lastViewedProductsRefreshTrigger = params.lastViewedProductsRefreshTrigger,
                location = params.location,
                showColoredParagraph = params.showColoredParagraph
            )
        }

    /**
     * Each change of the selected shop acronym starts a new feed load. The stages after it then
     * clean the categories, add the optional header, add last viewed products and wrap the result
     * as ContentReceived.
     */
    private fun loadContentPageForPageIdAndCurrentShop(
        contentPageId: ContentPageId,
        shouldRefresh: Boolean,
        lastViewedProductsRefreshTrigger: Flow<Unit>,
        location: String,
        showColoredParagraph: Boolean
    ) =
            // Observe shop acronym
            appPreferences.selectedShopAcronym.asFlow().map<AppSupportedAcronym?, Either<Failure, Pair<AppSupportedAcronym, ContentPageId>>> {shopAcronym ->
                // Map to AppSupportedAcronym
                when (val mappedShopAcronym =
                    Option.fromNullable(shopAcronym)) {
                    is Some -> Either.Right(mappedShopAcronym.value to contentPageId)
                    is None -> {
                        // A shop acronym that is not set yields a failure for
                        // that emission. The stream itself is not ended.
                        Either.Left(ContentPageFailure.ShopAcronymNotPresent)
                    }
                }
            }.flatMapLatestEither { (supportedShopAcronym , contentPageId) ->
                feedPageContentUpdates.run(
                    FeedPageContentUpdates.Params(
                        contentPageId = contentPageId,
                        acronym = supportedShopAcronym,
                        language = appPreferences.selectedShopLanguage.get(),
                        cacheState = if (shouldRefresh) DynamicContentFeedStore.CacheState.Fresh else DynamicContentFeedStore.CacheState.Cached
                    )
                )
            }.map { feed ->
                when (feed) {
                    is Either.Right -> {
                        // Remove categories that don't exist and merge the remaining ones with their category data
                        val updatedFeed = feed.value.copy(
                            elements = feed.value.elements
                                .map { it.removeNotExistedCategories(getCategory, getCategoryByTarget) }
                                .map { it.mergeWithCategories(getCategory) }
                        )
                        // Element order is kept; only each element's category content is changed
                        // by the two passes.
                        Either.Right(updatedFeed)
                    }
                    is Either.Left -> feed
                }
            }.map {
                // When requested, put the colored paragraph in front; a failure to load it is emitted instead of the feed
                if (!showColoredParagraph) {
                    // With the header turned off, both successes and failures pass through
                    // untouched and updateColoredParagraph is never run.
                    it
                } else when (val coloredParagraph = updateColoredParagraph.run()) {
                    is Either.Right -> {
                        // updateColoredParagraph.run is called again for every feed emission, so a
                        // reloaded feed gets a freshly loaded header.
                        if (it is Either.Right) {
                            // If the header load succeeds but yields null, insertHeaderElement
                            // returns the feed unchanged.
                            Either.Right(
                                insertHeaderElement(
                                    dynamicContentFeed = it.value,
                                    coloredParagraph = coloredParagraph.value
                                )
                            )
                        } else {
                            // A feed failure wins over a successful header load.
                            it
                        }
                    }
                    is Either.Left -> coloredParagraph
                }
            }.let {
                // A new feed cancels the observation of last viewed products for the previous feed
                // and starts one for the new feed.
                it.flatMapLatestEither { dynamicContentFeed ->
                    enhanceWithLastViewedProducts(
                        dynamicContentFeed = dynamicContentFeed,
                        lastViewedProductsRefreshTrigger = lastViewedProductsRefreshTrigger,
                        location = location
                    )
                }
            }.map { dynamicContentFeed ->
                when (dynamicContentFeed) {
                    is Either.Right -> Either.Right<ContentFeedUpdate>(ContentFeedUpdate.ContentReceived(dynamicContentFeed.value))
                    is Either.Left -> dynamicContentFeed
                }
            }.onStart {
                // Emitted before the upstream flow is collected, so Loading comes out even when
                // the page-id lookup fails.
                emit(Either.Right(ContentFeedUpdate.Loading))
            }




    /**
     * Every emission from the observer is applied to the same dynamicContentFeed passed in, so
     * repeated triggers replace the earlier products and never add to them.
     */
    private fun enhanceWithLastViewedProducts(
        dynamicContentFeed: DynamicContentFeed,
        lastViewedProductsRefreshTrigger: Flow<Unit>,
        location: String
    ) =
        observeLastViewedProductIds.run(
            ObserveLastViewedProductIds.Params(
                location = location,
                refreshTrigger = lastViewedProductsRefreshTrigger
            )
        ).map { result ->
            when (result) {
                is Either.Right -> when (val recent = result.value) {
                    is None -> Either.Right(dynamicContentFeed)
                    is Some -> {
                        // None leaves the feed as it is; Some gives every element the same list of
                        // product ids and the same title.
                        Either.Right(dynamicContentFeed.copy(
                            elements = dynamicContentFeed.elements.map {
                                // Only the id of each product entry is passed on, in the order the
                                // observer lists them.
                                it.addLastViewedProducts(
                                    recent.value.productIds.map { it.id },
                                    recent.value.title
                                )
                            }
                        ))
                    }
                }
                is Either.Left -> result
            }
        }


    /**
     * Returns a new feed with the header element first; the feed passed in is not changed.
     */
    private fun insertHeaderElement(dynamicContentFeed: DynamicContentFeed, coloredParagraph: ColoredParagraph?): DynamicContentFeed {
        // A null header is a normal case here, not a failure.
        if (coloredParagraph == null) return dynamicContentFeed

        // For example, a feed with elements [A, B] and a paragraph P becomes [P, A, B].
        val elements = mutableListOf<DynamicContentFeedElement>(
            coloredParagraph.toDynamicElementColoredParagraph()
        )
        elements.addAll(dynamicContentFeed.elements)
        // All other feed fields are carried over by copy.
        return dynamicContentFeed.copy(elements = elements)
    }
}
