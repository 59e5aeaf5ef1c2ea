/*
 * Gives the my-account screen its navigation actions by passing each call unchanged to the
 * matching global action in DashboardNavigationDirections, so the screen never builds
 * NavDirections itself. Every function sits in the companion object, and the private constructor
 * allows no instances.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.DashboardNavigationDirections
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference

class MyAccountFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSearch(): NavDirections = DashboardNavigationDirections.actionGlobalSearch()

    /**
     * Defaults are applied here before the call is passed on. A caller that gives only the three
     * required arguments sends a null base category code and isBaseStore false.
     */
    fun actionGlobalCategoryList(
      categoryCode: String,
      categoryName: String,
      categoryId: Int,
      baseCategoryCode: String? = null,
      isBaseStore: Boolean = false,
    ): NavDirections = DashboardNavigationDirections.actionGlobalCategoryList(categoryCode, categoryName,
        categoryId, baseCategoryCode, isBaseStore)

    fun actionGlobalAllTiles(id: String): NavDirections =
        DashboardNavigationDirections.actionGlobalAllTiles(id)

    fun actionDiscoverToSearchFromRight(): NavDirections =
        DashboardNavigationDirections.actionDiscoverToSearchFromRight()

    fun actionGlobalSearchFromRight(): NavDirections =
        DashboardNavigationDirections.actionGlobalSearchFromRight()

    fun actionGlobalProductList(): NavDirections =
        DashboardNavigationDirections.actionGlobalProductList()

    fun actionGlobalSimpleProductList(productReferences: Array<ProductReference>,
        title: String? = null): NavDirections =
        DashboardNavigationDirections.actionGlobalSimpleProductList(productReferences, title)
  }
}
