/*
 * Provides factory functions for navigation actions that pass their arguments unchanged to
 * FilterDirections, so this screen starts the same actions; the private constructor leaves the
 * companion functions as the only way in.
 */
package com.galvelix.deichmannapp.filter.presentation

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.FilterDirections

class SingleSelectFilterSideSheetFragmentDirections private constructor() {
    companion object {
        fun actionProductListFragmentToFilterFragment(): NavDirections =
            FilterDirections.actionProductListFragmentToFilterFragment()

        fun actionProductListFragmentToCategoryFragment(categoryCode: String,
                categoryName: String, categoryId: Int): NavDirections =
            FilterDirections.actionProductListFragmentToCategoryFragment(categoryCode, categoryName,
                categoryId)

        /**
         * All four parameters default to null, so calling actionOpenPlp() with no arguments is
         * valid.
         */
        fun actionOpenPlp(categoryCode: String? = null, productListName: String? = null,
                baseCategoryCode: String? = null, 
                searchQuery: String? = null): NavDirections =
            FilterDirections.actionOpenPlp(categoryCode, productListName, baseCategoryCode,
                searchQuery)
    }
}
