/*
 * Runs StoresSearch over a StubShop's SDK and expects exactly one emission per query, listing the
 * matching store names in order.
 */
package com.galvelix.deichmannapp.store.domain

import android.app.Application
import com.galvelix.testing.StubShop
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The store finder's search: the shop's stores (stand-in's stores.json) matched by name or address, nothing for a blank query. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoresSearchTest {
    private val shop = StubShop()
    private val search = StoresSearch(shop.sdk)

    @After
    fun stop() = shop.close()

    @Test
    fun `a query finds the stores matching it, a blank one none`() = runBlocking {
        // springfield appears in neither store name yet matches both, while station matches one
        // name. A query of a single space yields an empty list.
        assertEquals(listOf("City Centre", "Station Mall"), search.run("springfield").single().map { it.name })
        assertEquals(listOf("Station Mall"), search.run("station").single().map { it.name })
        assertEquals(0, search.run(" ").single().size)
    }
}
