/*
 * Calls ProductListPagingSource.load directly: Refresh for the first page and Append for later
 * ones, against a StubShop connector and an in-memory wishlist DAO. ProductListCallProvider turns
 * the call parameters into shop requests. The locale provider and the crash tracking are proxies
 * that return null for every call. Each first page the source reports is added to firstPages,
 * which shows how often the first-page callback ran.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.app.Application
import android.content.Context
import androidx.paging.PagingSource
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.galvelix.deichmannapp.core.data.persistence.GalvelixDatabase
import com.galvelix.deichmannapp.core.presentation.paging.PaginationException
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.product.list.domain.ProductListCallProvider
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListElement
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.occ.bridge.android.commerce.model.SearchResult
import com.galvelix.occ.bridge.android.core.exception.SearchFailure
import com.galvelix.testing.StubShop
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The product list's pages, from a category and from a search of the shop stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductListPagingSourceTest {
    private val shop = StubShop()
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), GalvelixDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * Every method returns null, so nothing is recorded for crashes.
     */
    private val crashTracking = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CrashTracking::class.java)) { _, _, _ -> null } as CrashTracking
    /**
     * The locale provider likewise returns null from every method.
     */
    private val calls = ProductListCallProvider(shop.connector, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocaleProvider::class.java)) { _, _, _ -> null } as LocaleProvider, crashTracking)
    private val firstPages = mutableListOf<SearchResult>()

    private fun source(parameters: ProductListCallProvider.CallParameters) =
        ProductListPagingSource(calls, db.tempWishlistProductsDao, parameters, crashTracking, { firstPages += it }, false, false)

    private fun load(source: ProductListPagingSource, page: Int?) = runBlocking {
        // A null page means a refresh with no key; a number appends that page. Both use a load
        // size of 1 and no placeholders.
        source.load(if (page == null) PagingSource.LoadParams.Refresh(null, 1, false) else PagingSource.LoadParams.Append(page, 1, false))
    }

    @After
    fun stop() { shop.close(); db.close() }

    @Test
    fun `a category's products come page by page, the last page without a next one`() {
        val category = source(ProductListCallProvider.CallParameters(categoryCode = "1"))
        // The first load is a refresh; the cast fails the test if it returned an error instead of
        // a page.
        val first = load(category, null) as PagingSource.LoadResult.Page
        // Key 2 is the page that the first load named as next.
        val second = load(category, 2) as PagingSource.LoadResult.Page
        val titles = (first.data + second.data).map { (it as ProductListElement.ProductElement).product.title }
        // Category 1 yields one product per page, listed in page order.
        assertEquals(listOf("Leather Ankle Boot", "Canvas Sneaker"), titles)
        // The first page points to page 2 and the second has no next key, so paging stops after
        // two pages.
        assertEquals(2 to null, first.nextKey to second.nextKey)
        // Only the refresh reports a first page; the append adds nothing to firstPages.
        assertEquals(1, firstPages.size)
    }

    @Test
    fun `a search without results fails as no search results`() {
        // A query with no hits is expected to end in a LoadResult.Error, not in an empty page.
        val result = load(source(ProductListCallProvider.CallParameters(searchQuery = "sandal")), null) as PagingSource.LoadResult.Error
        // The error wraps the shop failure in a PaginationException, and the failure keeps the
        // query text.
        assertEquals(SearchFailure.NoSearchResults("sandal"), (result.throwable as PaginationException).failure)
    }
}
