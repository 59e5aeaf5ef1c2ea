/*
 * Groups the navigation actions reachable from the cart screen. Each function forwards its
 * arguments unchanged to the function of the same name on BottomNavigationItemCartDirections and
 * returns the NavDirections that call builds. The only logic added here is the default values some
 * parameters carry.
 */
package com.galvelix.deichmannapp.cart.presentation

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.BottomNavigationItemCartDirections
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.sdk.models.Category

/**
 * The private constructor means no instance is ever made, so callers use the companion functions
 * directly, as in CartFragmentDirections.actionGlobalSearch().
 */
public class CartFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalLoyaltyCardBottomSheet(
      customerNumber: String,
      cardNumber: String,
      fullName: String,
      trackingSource: String,
    ): NavDirections =
      BottomNavigationItemCartDirections.actionGlobalLoyaltyCardBottomSheet(customerNumber,
      cardNumber, fullName, trackingSource)

    public fun actionGlobalSearch(): NavDirections = BottomNavigationItemCartDirections.actionGlobalSearch()

    /**
     * Omitting contentPageId passes the fixed value "women", so actionGlobalAllTiles(id) is the
     * same as actionGlobalAllTiles(id, "women").
     */
    public fun actionGlobalAllTiles(id: String, contentPageId: String = "women"): NavDirections =
        BottomNavigationItemCartDirections.actionGlobalAllTiles(id, contentPageId)

    public fun actionGlobalProductList(): NavDirections =
        BottomNavigationItemCartDirections.actionGlobalProductList()

    /**
     * Omitting title forwards null, and the array is passed through without any check, so an empty
     * array reaches the delegate as it is.
     */
    public fun actionGlobalSimpleProductList(productReferences: Array<ProductReference>,
                                             title: String? = null): NavDirections =
        BottomNavigationItemCartDirections.actionGlobalSimpleProductList(productReferences, title)

    /**
     * Only code, name and id are required; the other three fall back to null, false and null
     * before forwarding.
     */
    public fun actionGlobalCategoryList(
      categoryCode: String,
      categoryName: String,
      categoryId: Int,
      baseCategoryCode: String? = null,
      isBaseStore: Boolean = false,
      category: Category? = null,
    ): NavDirections = BottomNavigationItemCartDirections.actionGlobalCategoryList(categoryCode,
        categoryName, categoryId, baseCategoryCode, isBaseStore, category)

    public fun actionGlobalContentPage(contentPageId: String): NavDirections =
        BottomNavigationItemCartDirections.actionGlobalContentPage(contentPageId)

    public fun actionDiscoverToSearchFromRight(): NavDirections =
        BottomNavigationItemCartDirections.actionDiscoverToSearchFromRight()

    public fun actionDiscoverToContentPageFromRight(contentPageId: String): NavDirections =
        BottomNavigationItemCartDirections.actionDiscoverToContentPageFromRight(contentPageId)

    public fun actionGlobalSearchFromRight(): NavDirections =
        BottomNavigationItemCartDirections.actionGlobalSearchFromRight()

    public fun actionGlobalToMaintenance(): NavDirections =
        BottomNavigationItemCartDirections.actionGlobalToMaintenance()
  }
}
