/*
 * Gives the categories tab its own entry point for navigation actions while keeping one
 * implementation: each companion function hands its arguments, in the same order, to the matching
 * DashboardNavigationDirections function and returns the result untouched. No state is held and no
 * call order is required. A change to a dashboard function's parameters must be mirrored here,
 * since each forwarder here must still compile against the call it makes.
 */
package com.galvelix.deichmannapp

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.sdk.models.Category

public class BottomNavigationItemCategoriesDirections private constructor() {
  public companion object {
    /**
     * Only the first three arguments are required; baseCategoryCode and category default to null
     * and isBaseStore to false before being forwarded.
     */
    public fun actionGlobalCategoryList(
      categoryCode: String,
      categoryName: String,
      categoryId: Int,
      baseCategoryCode: String? = null,
      isBaseStore: Boolean = false,
      category: Category? = null,
    ): NavDirections = DashboardNavigationDirections.actionGlobalCategoryList(categoryCode,
        categoryName, categoryId, baseCategoryCode, isBaseStore, category)

    /**
     * title defaults to null, and the array of product references is passed on as the same array
     * object, not a copy.
     */
    public fun actionGlobalSimpleProductList(productReferences: Array<ProductReference>,
        title: String? = null): NavDirections =
        DashboardNavigationDirections.actionGlobalSimpleProductList(productReferences, title)

    public fun actionGlobalContentPage(contentPageId: String): NavDirections =
        DashboardNavigationDirections.actionGlobalContentPage(contentPageId)

    public fun actionGlobalAllTiles(id: String, contentPageId: String = "women"): NavDirections =
        DashboardNavigationDirections.actionGlobalAllTiles(id, contentPageId)

    public fun actionGlobalProductList(): NavDirections =
        DashboardNavigationDirections.actionGlobalProductList()

    public fun actionGlobalSearch(): NavDirections =
        DashboardNavigationDirections.actionGlobalSearch()

    public fun actionGlobalSearchFromRight(): NavDirections =
        DashboardNavigationDirections.actionGlobalSearchFromRight()

    public fun actionGlobalToMaintenance(): NavDirections =
        DashboardNavigationDirections.actionGlobalToMaintenance()

    public fun actionDiscoverToContentPageFromRight(contentPageId: String): NavDirections =
        DashboardNavigationDirections.actionDiscoverToContentPageFromRight(contentPageId)

    public fun actionDiscoverToSearchFromRight(): NavDirections =
        DashboardNavigationDirections.actionDiscoverToSearchFromRight()

    /**
     * All four strings are required and are forwarded in the order they are declared.
     */
    public fun actionGlobalLoyaltyCardBottomSheet(
      customerNumber: String,
      cardNumber: String,
      fullName: String,
      trackingSource: String,
    ): NavDirections =
        DashboardNavigationDirections.actionGlobalLoyaltyCardBottomSheet(customerNumber, cardNumber,
        fullName, trackingSource)
  }
}
