/*
 * Exposes the navigation actions available from the slider filter side sheet by passing each one
 * straight to FilterDirections, returning whatever that produces for the same arguments. The
 * private constructor leaves only the companion functions, and every product-list argument
 * defaults to null.
 */
package com.galvelix.deichmannapp.filter.presentation

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.FilterDirections

class SliderFilterSideSheetFragmentDirections private constructor() {
  companion object {
    fun actionOpenPlp(
      categoryCode: String? = null,
      productListName: String? = null,
      baseCategoryCode: String? = null,
      searchQuery: String? = null,
    ): NavDirections = FilterDirections.actionOpenPlp(categoryCode, productListName, baseCategoryCode, searchQuery)

    fun actionProductListFragmentToCategoryFragment(
      categoryCode: String,
      categoryName: String,
      categoryId: Int,
    ): NavDirections = FilterDirections.actionProductListFragmentToCategoryFragment(categoryCode, categoryName,
            categoryId)

    fun actionProductListFragmentToFilterFragment(): NavDirections =
            FilterDirections.actionProductListFragmentToFilterFragment()
  }
}
