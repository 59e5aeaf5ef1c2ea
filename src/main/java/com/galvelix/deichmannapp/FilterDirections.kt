/*
 * Passes every call unchanged to ProductListDirections, so the NavDirections, action ids and
 * argument Bundles come from there. The private constructor leaves only the companion functions
 * usable.
 */
package com.galvelix.deichmannapp

import androidx.navigation.NavDirections

// Forwards the product list actions so they can be used from the filter screen.
class FilterDirections private constructor() {
    companion object {
        /**
         * All four parameters default to null, so calling actionOpenPlp() with no arguments passes
         * four nulls through.
         */
        fun actionOpenPlp(
            categoryCode: String? = null,
            productListName: String? = null,
            baseCategoryCode: String? = null,
            searchQuery: String? = null,
        ): NavDirections = ProductListDirections.actionOpenPlp(categoryCode, productListName, baseCategoryCode, searchQuery)

        /**
         * The three required parameters are forwarded in the same order.
         */
        fun actionProductListFragmentToCategoryFragment(
            categoryCode: String,
            categoryName: String,
            categoryId: Int,
        ): NavDirections = ProductListDirections.actionProductListFragmentToCategoryFragment(categoryCode, categoryName, categoryId)

        fun actionProductListFragmentToFilterFragment(): NavDirections = ProductListDirections.actionProductListFragmentToFilterFragment()
    }
}
