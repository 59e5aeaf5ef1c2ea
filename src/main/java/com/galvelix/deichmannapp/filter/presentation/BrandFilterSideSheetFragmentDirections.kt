/*
 * Lists the navigation actions available from the brand filter side sheet. Each one delegates
 * unchanged to the matching FilterDirections action.
 */
package com.galvelix.deichmannapp.filter.presentation

import com.galvelix.deichmannapp.FilterDirections

/**
 * The private constructor means callers use only the companion functions.
 */
class BrandFilterSideSheetFragmentDirections private constructor() {
  companion object {
    /**
     * All four arguments default to null, so callers pass only the ones they have.
     */
    fun actionOpenPlp(
      categoryCode: String? = null,
      productListName: String? = null,
      baseCategoryCode: String? = null,
      searchQuery: String? = null
    ) = FilterDirections.actionOpenPlp(categoryCode, productListName, baseCategoryCode, searchQuery)

    fun actionProductListFragmentToCategoryFragment(
      categoryCode: String,
      categoryName: String,
      categoryId: Int
    ) = FilterDirections.actionProductListFragmentToCategoryFragment(categoryCode, categoryName,
        categoryId)

    fun actionProductListFragmentToFilterFragment() =
        FilterDirections.actionProductListFragmentToFilterFragment()
  }
}
