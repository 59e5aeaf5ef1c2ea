/*
 * Exposes the navigation actions of the multiselect filter side sheet by passing every call
 * through to FilterDirections. Each action therefore leads to the same destinations, with the same
 * arguments, as the shared filter directions. The private constructor leaves the companion
 * functions as the only entry points.
 */
package com.galvelix.deichmannapp.filter.presentation

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.FilterDirections

class MultiselectFilterSideSheetFragmentDirections private constructor() {
    companion object {
        fun actionProductListFragmentToFilterFragment(): NavDirections =
            FilterDirections.actionProductListFragmentToFilterFragment()

        /**
         * The three category arguments are passed through unchanged and in the same order.
         */
        fun actionProductListFragmentToCategoryFragment(
            categoryCode: String,
            categoryName: String,
            categoryId: Int
        ): NavDirections =
            FilterDirections.actionProductListFragmentToCategoryFragment(
                categoryCode,
                categoryName,
                categoryId
            )

        /**
         * Every parameter defaults to null, so a caller names only what it has; for example,
         * actionOpenPlp(searchQuery = "boots") leaves the other three null.
         */
        fun actionOpenPlp(
            categoryCode: String? = null,
            productListName: String? = null,
            baseCategoryCode: String? = null,
            searchQuery: String? = null,
        ): NavDirections {
            return FilterDirections.actionOpenPlp(
                categoryCode,
                productListName,
                baseCategoryCode,
                searchQuery
            )
        }
    }
}
