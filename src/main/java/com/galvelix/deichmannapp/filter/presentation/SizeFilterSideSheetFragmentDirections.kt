/*
 * Exposes the navigation actions for the size filter side sheet by forwarding each call unchanged
 * to FilterDirections, so callers get the same NavDirections that class builds.
 */
package com.galvelix.deichmannapp.filter.presentation

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.FilterDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class SizeFilterSideSheetFragmentDirections private constructor() {
  companion object {
    public fun actionOpenPlp(categoryCode: String? = null, productListName: String? = null,
        baseCategoryCode: String? = null, searchQuery: String? = null): NavDirections =
        FilterDirections.actionOpenPlp(categoryCode, productListName, baseCategoryCode, searchQuery)

    public fun actionProductListFragmentToFilterFragment(): NavDirections =
        FilterDirections.actionProductListFragmentToFilterFragment()

    public fun actionProductListFragmentToCategoryFragment(categoryCode: String,
        categoryName: String, categoryId: Int): NavDirections =
        FilterDirections.actionProductListFragmentToCategoryFragment(categoryCode, categoryName,
        categoryId)
  }
}
