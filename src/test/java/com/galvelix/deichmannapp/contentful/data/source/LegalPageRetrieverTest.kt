/*
 * Loads legal pages through LegalPageRetriever, which wraps a ContentfulSDKNetworkClient built by
 * the app's own ContentfulModule for the production CMS environment. Every load is for shop DSD in
 * German. One test reads the Imprint page's label, type and single paragraph text, and the other
 * expects a Left for a type with no entry.
 */
package com.galvelix.deichmannapp.contentful.data.source

import android.app.Application
import com.contentful.java.cda.rich.CDARichParagraph
import com.contentful.java.cda.rich.CDARichText
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.domain.environment.ProdContentfulEnvironment
import com.galvelix.deichmannapp.di.network.ContentfulModule
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.library.core.enums.Language
import com.galvelix.stubs.StubServers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Legal pages: the retriever and the app's CMS client against the CMS stand-in, the page found by its type's label. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegalPageRetrieverTest {
    /**
     * Created with the test instance, so it exists before any load runs, and closed by close()
     * after each test.
     */
    private val servers = StubServers()
    private val retriever = LegalPageRetriever(
        ContentfulSDKNetworkClient(ContentfulModule().provideContentfulClient(ProdContentfulEnvironment), Dispatchers.IO), Dispatchers.IO,
    )

    @After
    fun close() = servers.close()

    /**
     * Blocks on the suspending run and returns its Either, so the tests call getOrNull() and
     * isLeft() on the result.
     */
    private fun load(type: LegalPageType) = runBlocking { retriever.run(type, AppSupportedAcronym.DSD, Language.GERMAN) }

    @Test
    fun `a legal page is loaded by its type's label`() {
        val page = load(LegalPageType.Imprint).getOrNull()!!
        // single() throws unless the content holds exactly one paragraph with exactly one text
        // node, so any other structure fails the test here.
        val text = ((page.content!!.content.single() as CDARichParagraph).content.single() as CDARichText).text
        assertEquals(Triple("Paragraph Legal Impressum", LegalPageType.Imprint, "Stub shop Ltd., Market Street 1, Springfield."),
            Triple(page.label, page.legalPageType, text))
    }

    @Test
    fun `a label with no entry gives a failure`() {
        assertTrue(load(LegalPageType.FAQCoupons).isLeft())
    }
}
