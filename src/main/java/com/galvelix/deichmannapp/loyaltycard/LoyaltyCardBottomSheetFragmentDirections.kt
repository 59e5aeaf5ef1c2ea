/*
 * Lists the navigation actions that can be started from the loyalty card bottom sheet. Each
 * function passes its arguments, defaults included, to the function of the same name on
 * DashboardNavigationDirections and returns that NavDirections unchanged. The constructor is
 * private, so the actions are reached only through the companion object.
 */
package com.galvelix.deichmannapp.loyaltycard

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.DashboardNavigationDirections
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.sdk.models.Category

class LoyaltyCardBottomSheetFragmentDirections private constructor() {
  public companion object {
    /**
     * If the caller omits contentPageId, the value "women" is filled in here and passed on.
     */
    public fun actionGlobalAllTiles(id: String, contentPageId: String = "women"): NavDirections =
        DashboardNavigationDirections.actionGlobalAllTiles(id, contentPageId)

    /**
     * Only the first three parameters are required. baseCategoryCode and category default to null
     * and isBaseStore to false before they are forwarded.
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
     * The title is optional and defaults to null, while the product reference array is passed on
     * as given.
     */
    public fun actionGlobalSimpleProductList(productReferences: Array<ProductReference>, title:
        String? = null): NavDirections =
        DashboardNavigationDirections.actionGlobalSimpleProductList(productReferences, title)

    public fun actionDiscoverToContentPageFromRight(contentPageId: String): NavDirections =
        DashboardNavigationDirections.actionDiscoverToContentPageFromRight(contentPageId)

    public fun actionDiscoverToSearchFromRight(): NavDirections =
        DashboardNavigationDirections.actionDiscoverToSearchFromRight()

    public fun actionGlobalContentPage(contentPageId: String): NavDirections =
        DashboardNavigationDirections.actionGlobalContentPage(contentPageId)

    /**
     * These four strings have the same names as the properties of
     * LoyaltyCardBottomSheetFragmentArgs, and they are forwarded in that order.
     */
    public fun actionGlobalLoyaltyCardBottomSheet(
      customerNumber: String,
      cardNumber: String,
      fullName: String,
      trackingSource: String,
    ): NavDirections = DashboardNavigationDirections.actionGlobalLoyaltyCardBottomSheet(customerNumber, cardNumber, fullName,
        trackingSource)

    /**
     * This action and the ones below take no arguments, so each call returns the delegate's result
     * for that action.
     */
    public fun actionGlobalProductList(): NavDirections =
        DashboardNavigationDirections.actionGlobalProductList()

    public fun actionGlobalSearch(): NavDirections =
        DashboardNavigationDirections.actionGlobalSearch()

    public fun actionGlobalSearchFromRight(): NavDirections =
        DashboardNavigationDirections.actionGlobalSearchFromRight()

    public fun actionGlobalToMaintenance(): NavDirections =
        DashboardNavigationDirections.actionGlobalToMaintenance()
  }
}
