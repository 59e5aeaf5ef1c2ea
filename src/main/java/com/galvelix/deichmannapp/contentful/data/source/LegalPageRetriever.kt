/*
 * Loads a legal page for a store and language from Contentful and maps it to the domain LegalPage.
 * run is the GetLegalPage entry point and delegates to loadLegalPage. loadLegalPage calls
 * loadParagraph and converts the Paragraph it gets. loadParagraph makes the network call on the
 * injected IO dispatcher. Errors stay inside Either: thrown exceptions become Failure.Unhandled,
 * and mapping failures pass through as they are.
 */
package com.galvelix.deichmannapp.contentful.data.source

import arrow.core.Either
import arrow.core.flatten
import com.galvelix.deichmannapp.contentful.data.mappers.paragraph.toLegalPage
import com.galvelix.deichmannapp.contentful.data.mappers.paragraph.toParagraph
import com.galvelix.deichmannapp.contentful.data.models.paragraph.Paragraph
import com.galvelix.deichmannapp.contentful.data.utils.StoreLocaleCreator
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.di.IoDispatcher
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.deichmannapp.myaccount.domain.GetLegalPage
import com.galvelix.deichmannapp.myaccount.domain.LegalPage
import com.galvelix.library.core.enums.Language
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Retrieves legal pages from Contentful
 *
 * @constructor Creates a loader with a contentful client [contentfulNetworkClient]
 */
class LegalPageRetriever(
    private val contentfulNetworkClient: ContentfulNetworkClient,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : GetLegalPage {

    private suspend fun loadParagraph(
        acronym: AppSupportedAcronym,
        language: Language,
        legalPageType: LegalPageType
    ): Either<Failure, Paragraph> = withContext(ioDispatcher) {
        // Either.catch turns any exception into Failure.Unhandled, including the
        // NoSuchElementException that first() throws when the client returns nothing. flatten then
        // merges that outer Either with the one toParagraph returns, so toParagraph's own failures
        // come through unchanged.
        Either.catch {
            val storeLocale = StoreLocaleCreator.createFrom(acronym, language)
            contentfulNetworkClient.loadLegalPage(storeLocale.countryCode, legalPageType.label)
                .map {
                    it.toParagraph(storeLocale.countryCode)
                }.first()
        }.mapLeft { Failure.Unhandled(it) }.flatten()
    }

    suspend fun loadLegalPage(
        acronym: AppSupportedAcronym,
        language: Language,
        legalPageType: LegalPageType
    ): Either<Failure, LegalPage> =
        loadParagraph(acronym, language, legalPageType).map {
                // LegalPageType.from is the converter toLegalPage uses to turn a value into a page
                // type.
                paragraph ->
            paragraph.toLegalPage { LegalPageType.from(it) }
        }

    /**
     * Only reorders the interface's arguments into loadLegalPage's order.
     */
    override suspend fun run(
        legalPageType: LegalPageType,
        acronym: AppSupportedAcronym,
        language: Language
    ): Either<Failure, LegalPage> = loadLegalPage(acronym, language, legalPageType)
}
