/*
 * Checks that a mixed list of filters survives saveState followed by
 * FilterStateManager.savedStateToFilters unchanged. It also checks
 * carryOverLocalPriceFilterSelectionToOtherFilters, which copies the selected range of the local
 * price slider onto the price slider of another filter list, or clears that range when there is no
 * local price filter. The fields cover a slider, a multiselect, a size group, a boolean and a
 * single-select filter.
 */
package com.galvelix.deichmannapp.filter.domain

import com.galvelix.occ.bridge.android.commerce.model.Filter
import com.galvelix.occ.bridge.android.commerce.model.FilterOption
import com.galvelix.occ.bridge.android.commerce.model.MultiselectFilterType
import com.galvelix.occ.bridge.android.commerce.model.SizeFilterGroup
import com.galvelix.occ.bridge.android.commerce.model.SliderFilterType
import com.galvelix.occ.bridge.android.commerce.model.SliderFilterValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FilterStateTest {

    /**
     * The price slider is recognised by FILTER_ID_PRICE; its chosen range is 20 to 60 within
     * bounds of 10 to 90.
     */
    private val price = Filter.SliderFilter(FILTER_ID_PRICE, "Price", SliderFilterType.PRICE, SliderFilterValue(20, 60), 10, 90)
    private val brand = Filter.MultiselectFilter(
        "brand", "Brand", MultiselectFilterType.Brand,
        listOf(FilterOption("Ara", "ara", true, false, null), FilterOption("Bugatti", "bugatti", false, true, null)),
    )
    /**
     * Wraps a copy of the brand filter under a new id and type, so a nested filter has to
     * round-trip as well.
     */
    private val sizes = SizeFilterGroup(listOf(brand.copy(id = "size-eu", type = MultiselectFilterType.Generic)))
    private val sale = Filter.BooleanFilter("sale", "Sale", true)
    private val fit = Filter.SingleSelectFilter("fit", "Fit", listOf(FilterOption("Wide", "wide", true, false, null)))

    @Test
    fun `a saved filter state gives back the same filters, selections included`() {
        val filters = listOf(price, brand, sizes, sale, fit)

        val restored = FilterStateManager.savedStateToFilters(filters.saveState())

        assertEquals(filters, restored)
    }

    @Test
    fun `the price range chosen on one list is carried to the price filter of the other`() {
        // The other list's price starts unselected with wider bounds of 5 to 120; only its value
        // is expected to change, to 20..60, while its bounds stay the same.
        val otherPrice = price.copy(value = null, min = 5, max = 120)

        val carried = listOf(brand, price).carryOverLocalPriceFilterSelectionToOtherFilters(listOf(sale, otherPrice))

        // Non-price filters of the other list, here sale, come back untouched and in their
        // original positions.
        assertEquals(listOf(sale, otherPrice.copy(value = SliderFilterValue(20, 60))), carried)
    }

    @Test
    fun `without a local price filter the other list's price selection is cleared`() {
        // The local list has no price filter, so the other list's chosen range is expected to
        // become null instead of being kept.
        val carried = listOf(brand).carryOverLocalPriceFilterSelectionToOtherFilters(listOf(price))

        assertNull((carried.single() as Filter.SliderFilter).value)
    }
}
