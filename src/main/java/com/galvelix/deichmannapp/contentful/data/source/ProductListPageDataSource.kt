/*
 * Loads product list pages from the Contentful network client, either by content page id or by an
 * H6 category, and turns them into one dynamic content feed. Each loader switches to the IO
 * dispatcher, builds a store locale, maps every fetched entry to a ProductListPage while decoding
 * its rich text, and folds those results so the first failure decides the outcome. The feed step
 * converts each page into a content feed, keeps only the first, and filters out unsupported
 * elements. Exceptions thrown inside any result block surface as Failure.Unhandled instead of
 * propagating.
 */
package com.galvelix.deichmannapp.contentful.data.source

import arrow.core.Either
import arrow.core.flatten
import arrow.core.raise.either
import com.galvelix.deichmannapp.contentful.data.mappers.productlistpage.toContentFeed
import com.galvelix.deichmannapp.contentful.data.mappers.productlistpage.toProductListFeed
import com.galvelix.deichmannapp.contentful.data.mappers.productlistpage.toProductListPage
import com.galvelix.deichmannapp.contentful.data.models.productlistpage.ProductListPage
import com.galvelix.deichmannapp.contentful.data.utils.RichTextProcessor
import com.galvelix.deichmannapp.contentful.data.utils.StoreLocaleCreator
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.di.IoDispatcher
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeed
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementVisibility.Companion.isShownInApp
import com.galvelix.library.core.enums.Language
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Both network loaders run on ioDispatcher, so callers can use the public functions from any
 * coroutine context.
 */
class ProductListPageDataSource(
    private val contentfulNetworkClient: ContentfulNetworkClient,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val richTextProcessor: RichTextProcessor
) {

    suspend fun loadProductListPageFeed(
        contentPageId: String,
        acronym: AppSupportedAcronym,
        language: Language
    ): Either<Failure, DynamicContentFeed> =
        loadProductListPage(contentPageId, acronym, language).toProductListFeed()

    suspend fun loadProductListPageFeedH6(
        h6Category: String,
        acronym: AppSupportedAcronym,
        language: Language
    ): Either<Failure, DynamicContentFeed> =
        loadProductListPageH6(h6Category, acronym, language).toProductListFeed()

    private suspend fun loadProductListPage(
        contentPageId: String,
        acronym: AppSupportedAcronym,
        language: Language
    ): Either<Failure, List<ProductListPage>> = withContext(ioDispatcher) {
        result {
            // The full store locale goes to the mapper, while only its country code is sent to the
            // network call.
            val storeLocale = StoreLocaleCreator.createFrom(acronym, language)
            val locale = storeLocale.countryCode
            val productListPageEntries = contentfulNetworkClient.loadProductListPage(
                locale,
                contentPageId
            )
            productListPageEntries
                .map { entry ->
                    entry.toProductListPage(storeLocale) { document ->
                        richTextProcessor.decodeRichText(document) ?: ""
                    }
                }
                .foldResults()
        }
    }

    private suspend fun loadProductListPageH6(
        h6Category: String,
        acronym: AppSupportedAcronym,
        language: Language
    ): Either<Failure, List<ProductListPage>> = withContext(ioDispatcher) {
        result {
            val storeLocale = StoreLocaleCreator.createFrom(acronym, language)
            val locale = storeLocale.countryCode
            // Same pipeline as loadProductListPage, but entries are queried by H6 category instead
            // of content page id.
            val productListPageEntries = contentfulNetworkClient.loadProductListPageH6(
                locale, h6Category
            )
            productListPageEntries
                .map { entry ->
                    entry.toProductListPage(storeLocale) { document ->
                        richTextProcessor.decodeRichText(document) ?: ""
                    }
                }
                .foldResults()
        }
    }

    private fun Either<Failure, List<ProductListPage>>.toProductListFeed(): Either<Failure, DynamicContentFeed> =
        result {
            // A failure from loading is passed through unchanged, with no conversion attempted.
            when (this) {
                is Either.Left -> Either.Left(value)
                is Either.Right -> {
                    // Each page is converted in two steps, first to a product list feed and then
                    // to a content feed.
                    val contentFeedsResult = value.map { productListPage ->
                        val productListFeedResult = productListPage.toProductListFeed()
                        productListFeedResult.toContentFeed()
                    }
                    // Only the first page's feed is used: with three pages, the other two are
                    // ignored, and with none, first() throws, which result turns into
                    // Failure.Unhandled.
                    val contentFeedsFiltered =
                        contentFeedsResult.first().filterOutNonSupportedElements()
                    Either.Right(contentFeedsFiltered)
                }
            }
        }

    // A thrown exception becomes Failure.Unhandled; a Left returned by the block passes through.
    private inline fun <T> result(block: () -> Either<Failure, T>): Either<Failure, T> =
        Either.catch(block).mapLeft { Failure.Unhandled(it) }.flatten()

    // The first Left of the list fails the whole result.
    private fun <T> List<Either<Failure, T>>.foldResults(): Either<Failure, List<T>> = either { bindAll() }

    companion object {

        /**
         * Both element lists are filtered with the same rule, and a null elements2 stays null
         * rather than becoming empty.
         */
        private fun DynamicContentFeed.filterOutNonSupportedElements() = copy(
            elements = elements.filter {
                it.isSupported
            },
            elements2 = elements2
                ?.filter {
                    it.isSupported
                }
        )

        // Only promo headers and filter wrappers that are shown in the app are kept.
        private val DynamicContentFeedElement.isSupported: Boolean
            get() = when (this) {
                is DynamicContentFeedElement.DynamicElementPromoHeader ->
                    isShownInApp(visibility)
                is DynamicContentFeedElement.FilterWrapper ->
                    isShownInApp(visibility)
                else -> false
            }
    }
}
