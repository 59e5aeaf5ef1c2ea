package com.galvelix.deichmannapp.filter.domain

import android.app.Application
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.product.list.domain.ProductListCallProvider
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.occ.bridge.android.commerce.model.ProductListParameters
import com.galvelix.testing.StubShop
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The filter screen's result count for a search, from the shop stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetSearchQueryResultsTest {
    private val shop = StubShop()

    /**
     * Every call on this proxy returns null. It only fits collaborators whose methods this path
     * never calls for a primitive result, because unboxing null there throws.
     */
    private inline fun <reified T> none(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @After
    fun stop() = shop.close()

    @Test
    fun `a search is counted over all its products and its parameters come back`() = runBlocking {
        val results = GetSearchQueryResults(ProductListCallProvider(shop.connector, none<LocaleProvider>(), none<CrashTracking>()))
            .run(ProductListParameters(searchQuery = "boot")).getOrNull()!!
        assertEquals(3, results.resultCount)
        assertEquals("boot", results.productListParameters.searchQuery)
    }
}
