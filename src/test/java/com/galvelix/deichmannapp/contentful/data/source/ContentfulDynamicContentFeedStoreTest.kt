/*
 * Builds the CMS feed store from its real parts: a ContentfulSDKNetworkClient from
 * ContentfulModule for ProdContentfulEnvironment, a ContentPageDataSource with rich text
 * processing and deeplink generation, and CrashTrackingImpl with an empty set. StubServers start
 * when each test instance is created and are closed after every test. feed asks the store for a
 * page as DSD in German with a Fresh cache state, and takes only the first emission.
 */
package com.galvelix.deichmannapp.contentful.data.source

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galvelix.deichmannapp.categories.domain.GetCategory
import com.galvelix.deichmannapp.contentful.data.utils.DeeplinkGenerator
import com.galvelix.deichmannapp.contentful.data.utils.RichTextProcessor
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.domain.environment.ProdContentfulEnvironment
import com.galvelix.deichmannapp.di.network.ContentfulModule
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicContentFeedStore
import com.galvelix.deichmannapp.dynamicelements.domain.models.ContentPageId
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.tracking.CrashTrackingImpl
import com.galvelix.library.core.enums.Language
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.stubs.StubServers
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The discover feed of a CMS page: store, data source, mappers and the CMS client against the CMS stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentfulDynamicContentFeedStoreTest {
    /**
     * Started as the test instance is built, before the client below is created.
     */
    private val servers = StubServers()
    private val client = ContentfulSDKNetworkClient(ContentfulModule().provideContentfulClient(ProdContentfulEnvironment), Dispatchers.IO)
    // The feed needs no shop: a CMS link whose category lookup fails is left empty.
    private val noShop = Proxy.newProxyInstance(ShopConnector::class.java.classLoader, arrayOf(ShopConnector::class.java)) { _, method, _ ->
        error("unexpected shop call ${method.name}")
    } as ShopConnector
    private val store = ContentfulDynamicContentFeedStore(
        ContentPageDataSource(client, Dispatchers.IO, RichTextProcessor(ApplicationProvider.getApplicationContext()), DeeplinkGenerator(GetCategory(noShop))),
        CrashTrackingImpl(emptySet()),
    )

    @After
    fun close() = servers.close()

    private fun feed(contentId: String) = runBlocking {
        // runBlocking waits for the first emission only; the store's flow is not collected
        // further.
        store.getContentFeedById(ContentPageId(contentId), AppSupportedAcronym.DSD, Language.GERMAN, DynamicContentFeedStore.CacheState.Fresh).first()
    }

    @Test
    fun `a page's feed holds its app elements, web-only ones left out`() {
        // getOrNull()!! fails the test if the feed came back as a Left.
        val feed = feed("damen").getOrNull()!!
        val carousel = feed.elements.filterIsInstance<DynamicContentFeedElement.ProductList>().first()
        // One Triple compares the page title, the first carousel's title and its product
        // references, so a mismatch shows all three.
        assertEquals(Triple("Women", "Boots for her", listOf("1", "2")), Triple(feed.title, carousel.title, carousel.productReferences))
    }

    @Test
    fun `an unknown page gives a failure`() {
        // An unknown page id comes back as a Left failure, not as a thrown exception.
        assertTrue(feed("no-such-page").isLeft())
    }
}
