/*
 * Loads content pages and legal paragraphs through the network client on the injected IO
 * dispatcher and turns them into a filtered dynamic content feed or a legal page. Each public
 * loader calls a private loader that derives a store locale from the app acronym, fetches, and
 * maps the items. It then converts the mapped result. Any exception thrown while fetching or
 * mapping is caught by runCatching and becomes Left(Failure.Unhandled), so callers receive
 * failures as values, not exceptions. Errors already returned as Left by the mappers pass through
 * unchanged.
 */
package com.galvelix.deichmannapp.contentful.data.source

import com.galvelix.deichmannapp.contentful.data.mappers.contentpage.toContentFeed
import com.galvelix.deichmannapp.contentful.data.mappers.contentpage.toContentPage
import com.galvelix.deichmannapp.contentful.data.mappers.paragraph.toLegalPage
import com.galvelix.deichmannapp.contentful.data.mappers.paragraph.toParagraph
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ContentPage
import com.galvelix.deichmannapp.contentful.data.models.contentpage.StoreLocale
import com.galvelix.deichmannapp.contentful.data.models.paragraph.Paragraph
import com.galvelix.deichmannapp.contentful.data.utils.RichTextProcessor
import com.galvelix.deichmannapp.contentful.data.utils.StoreLocaleCreator
import com.galvelix.deichmannapp.dynamicelements.domain.models.ContentPageId
import com.galvelix.deichmannapp.contentful.data.utils.picker.ContentPageIdPicker
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.di.IoDispatcher
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeed
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementVisibility
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.deichmannapp.myaccount.domain.LegalPage
import com.galvelix.deichmannapp.user.domain.model.toBaseStore
import com.galvelix.deichmannapp.user.domain.model.FeedPage
import com.galvelix.occ.bridge.android.core.exception.Failure
import eg.ResultAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import arrow.core.sequence

class ContentfulDataSource(
    internal val contentfulNetworkClient: ContentfulNetworkClient,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val contentPageIdPicker: ContentPageIdPicker,
    internal val richTextProcessor: RichTextProcessor,
) {

    companion object {
        private fun filterOutNonAppElements(feed: DynamicContentFeed): DynamicContentFeed =
            feed.copy(
                elements = feed.elements.filter { element ->
                    getShouldBeShownInApp(element)
                }
            )

        /**
         * Campaign, MiniTeaserWrapper, ProductList and TeaserWrapper are kept only when their
         * visibility allows the app, while RecoCampaign and DynamicElementTeaser are always kept.
         * The when has no else branch, so it must name every subtype, and adding a new one
         * requires a branch here.
         */
        private fun getShouldBeShownInApp(element: DynamicContentFeedElement): Boolean = when (element) {
            is DynamicContentFeedElement.Campaign -> DynamicElementVisibility.isShownInApp(dynamicElementVisibility = element.visibility)
            is DynamicContentFeedElement.RecoCampaign -> true
            is DynamicContentFeedElement.MiniTeaserWrapper -> DynamicElementVisibility.isShownInApp(dynamicElementVisibility = element.visibility)
            is DynamicContentFeedElement.DynamicElementTeaser -> true
            is DynamicContentFeedElement.ProductList -> DynamicElementVisibility.isShownInApp(dynamicElementVisibility = element.visibility)
            is DynamicContentFeedElement.TeaserWrapper -> DynamicElementVisibility.isShownInApp(dynamicElementVisibility = element.visibility)
        }
    }

    // Category feed pages use their category code as the content page id.
    private fun getContentPageIdForFeedPage(
        feedPage: FeedPage,
        storeLocale: StoreLocale,
    ): ContentPageId = if (feedPage in arrayOf(FeedPage.CATEGORIES_WOMEN, FeedPage.CATEGORIES_MEN, FeedPage.CATEGORIES_CHILDREN)) {
        // For example, FeedPage.CATEGORIES_MEN yields ContentPageId(CATEGORIES_MEN.categoryCode)
        // and never consults the picker.
        ContentPageId(feedPage.categoryCode)
    } else {
        // Every other feed page gets its id from the picker, chosen by the base store derived from
        // the feed page and by the locale.
        contentPageIdPicker.pickContentPageId(baseStore = feedPage.toBaseStore(), storeLocale)
    }

    private suspend fun loadContentPage(
        feedPage: FeedPage,
        acronym: AppSupportedAcronym,
    ): Either<Failure, List<ContentPage>> = withContext(ioDispatcher) {
        ResultAdapter.adapt(
            runCatching {
                // The locale is built inside runCatching, so an acronym it cannot handle becomes a
                // Left instead of an exception.
                val storeLocale = StoreLocaleCreator.createFrom(appSupportedAcronym = acronym)
                val contentPageId = getContentPageIdForFeedPage(feedPage, storeLocale)
                // Each fetched item maps to an Either. Arrow's sequence turns the list of results
                // into one Either holding all pages, or into the first Left met.
                contentfulNetworkClient.loadContentPages(
                    countryCode = storeLocale.countryCode,
                    contentPageId = contentPageId,
                ).map { item ->
                    toContentPage(item, storeLocale = storeLocale) { document ->
                        richTextProcessor.decodeRichText(document)
                    }
                }.sequence()
            }.fold(
                onSuccess = { Right(it) },
                onFailure = { Left(Failure.Unhandled(it)) }
            )
        )
    }

    private suspend fun loadParagraph(
        acronym: AppSupportedAcronym,
        legalPageType: LegalPageType,
    ): Either<Failure, Paragraph> = withContext(ioDispatcher) {
        ResultAdapter.adapt(
            runCatching {
                val storeLocale = StoreLocaleCreator.createFrom(appSupportedAcronym = acronym)

                // The legal page is looked up by country code and by the label of the legal page
                // type. Only the first mapped item is kept, and an empty response makes first()
                // throw, which becomes Left(Failure.Unhandled).
                contentfulNetworkClient.loadLegalPage(
                    countryCode = storeLocale.countryCode,
                    title = legalPageType.label,
                ).map { item -> toParagraph(item, countryCode = storeLocale.countryCode) }.first()
            }.fold(
                onSuccess = { Right(it) },
                onFailure = { Left(Failure.Unhandled(it)) }
            )
        )
    }

    private fun Either<Failure, List<ContentPage>>.toDynamicContentFeed(): Either<Failure, DynamicContentFeed> {
        return ResultAdapter.adapt(
            runCatching {
                // A Left from loading is returned unchanged. On Right, every page is converted but
                // only the first feed is filtered and kept, and an empty page list throws inside
                // runCatching.
                when (this) {
                    is Right -> {
                        Right(
                            this.value.map { contentPage ->
                                contentPage.toContentFeed()
                            }.first().let { contentFeed ->
                                filterOutNonAppElements(contentFeed)
                            }
                        )
                    }
                    is Left -> this
                }
            }.fold(
                onSuccess = { Right(it) },
                onFailure = { Left(Failure.Unhandled(it)) }
            )
        )
    }

    /**
     * Loads the content pages for the feed page and reduces them to a single feed that holds only
     * elements visible in the app.
     */
    suspend fun loadDynamicContentFeed(
        feedPage: FeedPage,
        acronym: AppSupportedAcronym,
    ): Either<Failure, DynamicContentFeed> = loadContentPage(feedPage, acronym).toDynamicContentFeed()

    /**
     * The paragraph is converted only on success, and each paragraph type string is resolved
     * through LegalPageType.from.
     */
    suspend fun loadLegalPage(
        acronym: AppSupportedAcronym,
        legalPageType: LegalPageType,
    ): Either<Failure, LegalPage> = loadParagraph(
        acronym = acronym,
        legalPageType = legalPageType,
    ).map { paragraph ->
        paragraph.toLegalPage(
            transform = { paragraphType ->
                LegalPageType.from(paragraphType)
            }
        )
    }
}
