/*
 * Drives PersistentFilterManager over AppSharedPreferences backed by a Robolectric
 * SharedPreferences file. One test stores saved filter states keyed by category id; the other
 * stores a single latest state that updateProductListParametersWithPersistentFilter applies to
 * product list parameters. Stored values are compared against a fresh saveState of the same filter
 * list.
 */
package com.galvelix.deichmannapp.filter.domain

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.galvelix.deichmannapp.core.data.persistence.AppSharedPreferences
import com.galvelix.occ.bridge.android.commerce.model.Filter
import com.galvelix.occ.bridge.android.commerce.model.ProductListParameters
import com.galvelix.occ.bridge.android.commerce.model.SliderFilterType
import com.galvelix.occ.bridge.android.commerce.model.SliderFilterValue
import com.galvelix.occ.bridge.android.commerce.model.SortingOption
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Filters kept in the preferences, per category and as the latest state, through the real preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersistentFilterManagerTest {
    private val manager = PersistentFilterManager(
        AppSharedPreferences(
            FlowSharedPreferences(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("filters", Context.MODE_PRIVATE)), Json,
        ),
    )
    /**
     * A price slider with 10 to 30 chosen within bounds of 0 to 90, distinct from the sale filter
     * so that replacing one with the other is visible.
     */
    private val cheap = listOf(Filter.SliderFilter(FILTER_ID_PRICE, "Price", SliderFilterType.PRICE, SliderFilterValue(10, 30), 0, 90))
    private val sale = listOf(Filter.BooleanFilter("sale", "Sale", true))

    @Test
    fun `a category's filter is replaced by a newer one and cleared alone`() = runBlocking {
        // The order matters: shoes is written twice, so the later sale state must win, and
        // clearing bags must leave shoes in place.
        manager.addPersistentFilterByCategory(cheap.saveState(), "shoes")
        manager.addPersistentFilterByCategory(sale.saveState(), "bags")
        manager.addPersistentFilterByCategory(sale.saveState(), "shoes")
        manager.clearPersistentFilterByCategoryId("bags")

        assertEquals(sale.saveState(), manager.getPersistentFilterByCategory("shoes"))
        assertNull(manager.getPersistentFilterByCategory("bags"))
        // A null category id gives null rather than any stored entry.
        assertNull(manager.getPersistentFilterByCategory(null))
    }

    @Test
    fun `the latest state replaces the list's filters and keeps its sorting, until it is cleared`() = runBlocking {
        val sorting = listOf(SortingOption("price-asc", "Price", true))
        val parameters = ProductListParameters(categoryCode = "shoes", filters = sale, sortingOptions = sorting)
        // Only filters are saved; categoryCode and sortingOptions still come from the parameters
        // passed in.
        manager.saveLatestPersistentFilter(cheap.saveState())

        // The saved cheap filters replace sale, while the category and the sorting stay exactly as
        // passed.
        assertEquals(parameters.copy(filters = cheap), manager.updateProductListParametersWithPersistentFilter(parameters))

        manager.clearPersistentFilter()
        // Once the latest state is cleared, the parameters come back equal to the input.
        assertEquals(parameters, manager.updateProductListParametersWithPersistentFilter(parameters))
    }
}
