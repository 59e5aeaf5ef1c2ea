/*
 * Loads one info page as a list of paragraphs and reports errors as a Failure instead of throwing.
 * The store locale comes from the app acronym and optional language, and its country code drives
 * the content page query.
 */
package com.galvelix.deichmannapp.contentful.data.source

import arrow.core.Either
import arrow.core.flatten
import arrow.core.raise.either

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import com.galvelix.deichmannapp.contentful.data.mappers.contentpage.toContentPageParagraph
import com.galvelix.deichmannapp.contentful.data.models.paragraph.Paragraph
import com.galvelix.deichmannapp.contentful.data.utils.StoreLocaleCreator
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.di.IoDispatcher
import com.galvelix.library.core.enums.Language
import com.galvelix.occ.bridge.android.core.exception.Failure

/**
 * Class to load an info page from Contentful
 */
class InfoPageDataSource(
    private val contentfulNetworkClient: ContentfulNetworkClient,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun run(
        infoPageId: String,
        acronym: AppSupportedAcronym,
        language: Language?,
    ): Either<Failure, List<Paragraph>> = loadInfoPage(acronym, language, infoPageId)

    private suspend fun loadInfoPage(
        acronym: AppSupportedAcronym,
        language: Language?,
        infoPageId: String,
    ): Either<Failure, List<Paragraph>> =
        withContext(ioDispatcher) {
            // Any exception from locale creation, the network call or the conversion becomes a
            // Left, which mapLeft wraps as Failure.Unhandled.
            Either.catch {
                val storeLocale =
                    StoreLocaleCreator.createFrom(
                        acronym = acronym,
                        language = language,
                    )
                // Convert the Contentful paragraphs into app-related content page paragraphs
                val contentPages =
                    contentfulNetworkClient
                        .loadContentPages(
                            storeCountryCode = storeLocale.countryCode,
                            storeContentId = infoPageId,
                        ).map { it.toContentPageParagraph(storeLocale = storeLocale) }
                // bindAll returns the first Left among the per-entry results; otherwise
                // filterNotNull drops entries with no paragraph, so three entries with one null
                // give two paragraphs.
                either {
                    contentPages.bindAll().filterNotNull()
                }
            }.mapLeft {
                // flatten merges the caught-exception layer and the inner result into a single
                // Either.
                Failure.Unhandled(it)
            }.flatten()
        }
}
