/*
 * Loads a content page from the content service for a store's country and turns it into a feed for
 * the app. The public suspend function fetches page responses on the IO dispatcher and maps each
 * one to a ContentPage. It then builds a feed from the first page and drops elements the app
 * should not show. Any exception along the way becomes Failure.Unhandled, while a failure already
 * returned as Left passes through unchanged.
 */
package com.galvelix.deichmannapp.contentful.data.source

import arrow.core.Either
import arrow.core.flatten
import arrow.core.raise.either
import com.galvelix.deichmannapp.contentful.data.mappers.contentpage.toContentFeed
import com.galvelix.deichmannapp.contentful.data.mappers.contentpage.toContentPage
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ContentPage
import com.galvelix.deichmannapp.contentful.data.utils.DeeplinkGenerator
import com.galvelix.deichmannapp.contentful.data.utils.RichTextProcessor
import com.galvelix.deichmannapp.contentful.data.utils.StoreLocaleCreator
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.di.IoDispatcher
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeed
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementVisibility
import com.galvelix.library.core.enums.Language
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ContentPageDataSource(
    private val contentfulNetworkClient: ContentfulNetworkClient,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val richTextProcessor: RichTextProcessor,
    private val deeplinkGenerator: DeeplinkGenerator,
) {
    /**
     * Produces either every mapped page, in response order, or the first mapping failure.
     */
    private suspend fun loadContentPage(
        contentPageId: String,
        acronym: AppSupportedAcronym,
        language: Language?,
    ): Either<Failure, List<ContentPage>> =
        withContext(ioDispatcher) {
            Either.catch {
                // The country code sent with the request comes from the store acronym together
                // with the optional language.
                val countryLocale = StoreLocaleCreator.createFrom(acronym, language)
                val contentfulCountryCode = countryLocale.countryCode
                val contentPageResponses =
                    contentfulNetworkClient.loadContentPages(contentfulCountryCode, contentPageId)

                val contentPages =
                    contentPageResponses
                        .map {
                            // Rich text is decoded through a lambda, so the mapper only needs a
                            // function and never the processor itself.
                            it.toContentPage(
                                countryLocale,
                                { document -> richTextProcessor.decodeRichText(document) },
                                deeplinkGenerator,
                            )
                        }
                // bindAll stops at the first Left, so a single page that fails to map turns the
                // whole result into that Left.
                either { contentPages.bindAll() }
            }.mapLeft { Failure.Unhandled(it) }.flatten()
        }

    private fun Either<Failure, List<ContentPage>>.toDynamicContentFeed(): Either<Failure, DynamicContentFeed> =
        Either.catch {
            // Only the first page's feed is used, and any later pages are ignored. An empty page
            // list makes first() throw, which surfaces as Failure.Unhandled.
            when (this) {
                is Either.Right -> {
                    Either.Right(
                        value
                            .map { it.toContentFeed() }
                            .first()
                            .filterOutNonAppElements(),
                    )
                }
                is Either.Left -> {
                    // An earlier failure is returned as it is, without being wrapped again.
                    this
                }
            }
        }.mapLeft { Failure.Unhandled(it) }.flatten()

    suspend fun loadDynamicContentFeed(
        contentPageId: String,
        acronym: AppSupportedAcronym,
        language: Language?,
    ): Either<Failure, DynamicContentFeed> {
        val pagesResult =
            loadContentPage(
                contentPageId,
                acronym,
                language,
            )

        // Mapping to the feed happens outside the IO dispatcher, on the caller's context.
        return pagesResult.toDynamicContentFeed()
    }

    companion object {
        /**
         * Filtering keeps the elements' original order.
         */
        private fun DynamicContentFeed.filterOutNonAppElements(): DynamicContentFeed =
            copy(elements = elements.filter { it.shouldBeShownInApp })

        /**
         * RecoCampaign is always shown, and the four teaser, filter, promo header and category
         * slider types are never shown. Every other type depends on its visibility value. The when
         * has no else branch, so adding a new element type requires a branch here.
         */
        private val DynamicContentFeedElement.shouldBeShownInApp: Boolean
            get() =
                when (this) {
                    is DynamicContentFeedElement.Campaign -> DynamicElementVisibility.isShownInApp(visibility)
                    is DynamicContentFeedElement.CampaignNoButton -> DynamicElementVisibility.isShownInApp(visibility)
                    is DynamicContentFeedElement.RecoCampaign -> true
                    is DynamicContentFeedElement.MiniTeaserWrapper -> DynamicElementVisibility.isShownInApp(visibility)
                    is DynamicContentFeedElement.DynamicElementTeaser -> false
                    is DynamicContentFeedElement.ProductList -> DynamicElementVisibility.isShownInApp(visibility)
                    is DynamicContentFeedElement.TeaserWrapper -> DynamicElementVisibility.isShownInApp(visibility)
                    is DynamicContentFeedElement.FilterWrapper -> false
                    is DynamicContentFeedElement.DynamicElementPromoHeader -> false
                    is DynamicContentFeedElement.AppEditorial -> DynamicElementVisibility.isShownInApp(visibility)
                    is DynamicContentFeedElement.DynamicElementColoredParagraph ->
                        DynamicElementVisibility.isShownInApp(visibility)
                    is DynamicContentFeedElement.CategorySliderNavigation -> false
                }
    }
}
