/*
 * Exposes the dashboard graph's global navigation actions under the search screen's own directions
 * type, so search code can build NavDirections without referring to DashboardNavigationDirections.
 * Each function passes its arguments unchanged to the DashboardNavigationDirections function of
 * the same name and returns that result.
 */
package com.galvelix.deichmannapp.search.presentation

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.DashboardNavigationDirections
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.sdk.models.Category

/**
 * The private constructor allows no instances, so callers use only the companion functions.
 */
class SearchFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLoyaltyCardBottomSheet(
      customerNumber: String,
      cardNumber: String,
      fullName: String,
      trackingSource: String,
    ): NavDirections =
        DashboardNavigationDirections.actionGlobalLoyaltyCardBottomSheet(customerNumber,
        cardNumber, fullName, trackingSource)

    /**
     * When a caller passes only id, the default "women" is forwarded as contentPageId.
     */
    fun actionGlobalAllTiles(id: String, contentPageId: String = "women"): NavDirections =
        DashboardNavigationDirections.actionGlobalAllTiles(id, contentPageId)

    fun actionGlobalSearch(): NavDirections = DashboardNavigationDirections.actionGlobalSearch()

    fun actionDiscoverToSearchFromRight(): NavDirections =
        DashboardNavigationDirections.actionDiscoverToSearchFromRight()

    fun actionGlobalSearchFromRight(): NavDirections =
        DashboardNavigationDirections.actionGlobalSearchFromRight()

    fun actionDiscoverToContentPageFromRight(contentPageId: String): NavDirections =
        DashboardNavigationDirections.actionDiscoverToContentPageFromRight(contentPageId)

    fun actionGlobalContentPage(contentPageId: String): NavDirections =
        DashboardNavigationDirections.actionGlobalContentPage(contentPageId)

    /**
     * Only the first three arguments are required; baseCategoryCode and category default to null
     * and isBaseStore to false before being forwarded.
     */
    fun actionGlobalCategoryList(
      categoryCode: String,
      categoryName: String,
      categoryId: Int,
      baseCategoryCode: String? = null,
      isBaseStore: Boolean = false,
      category: Category? = null,
    ): NavDirections = DashboardNavigationDirections.actionGlobalCategoryList(categoryCode,
        categoryName, categoryId, baseCategoryCode, isBaseStore, category)

    fun actionGlobalProductList(): NavDirections =
        DashboardNavigationDirections.actionGlobalProductList()

    fun actionGlobalToMaintenance(): NavDirections =
        DashboardNavigationDirections.actionGlobalToMaintenance()

    /**
     * title defaults to null when omitted.
     */
    fun actionGlobalSimpleProductList(productReferences: Array<ProductReference>,
        title: String? = null): NavDirections =
        DashboardNavigationDirections.actionGlobalSimpleProductList(productReferences, title)
  }
}
