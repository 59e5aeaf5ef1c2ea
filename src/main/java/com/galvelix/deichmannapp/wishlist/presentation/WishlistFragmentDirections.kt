/*
 * Provides the navigation actions that the wishlist screen can trigger. Each function forwards its
 * arguments unchanged and in the same order to the same-named function of
 * BottomNavigationItemWishlistDirections, and returns that function's NavDirections. The functions
 * live in a companion object, and the constructor is private, so they are called on the class and
 * never on an instance.
 */
package com.galvelix.deichmannapp.wishlist.presentation

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.BottomNavigationItemWishlistDirections
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.sdk.models.Category

class WishlistFragmentDirections private constructor() {
  companion object {
    /**
     * If contentPageId is omitted, "women" is passed on explicitly, so this default, not any
     * default on the forwarded function, sets the value.
     */
    public fun actionGlobalAllTiles(id: String, contentPageId: String = "women"): NavDirections =
        BottomNavigationItemWishlistDirections.actionGlobalAllTiles(id, contentPageId)

    /**
     * All six arguments are forwarded by position. baseCategoryCode and category default to null,
     * and isBaseStore defaults to false, here before forwarding.
     */
    public fun actionGlobalCategoryList(
      categoryCode: String,
      categoryName: String,
      categoryId: Int,
      baseCategoryCode: String? = null,
      isBaseStore: Boolean = false,
      category: Category? = null,
    ): NavDirections = BottomNavigationItemWishlistDirections.actionGlobalCategoryList(categoryCode,
        categoryName, categoryId, baseCategoryCode, isBaseStore, category)

    /**
     * When title is omitted, null is forwarded. productReferences is passed on as the same array.
     */
    public fun actionGlobalSimpleProductList(productReferences: Array<ProductReference>,
        title: String? = null): NavDirections =
        BottomNavigationItemWishlistDirections.actionGlobalSimpleProductList(productReferences,
        title)

    public
        fun actionDiscoverToContentPageFromRight(contentPageId: String): NavDirections =
        BottomNavigationItemWishlistDirections.actionDiscoverToContentPageFromRight(contentPageId)

    public fun actionDiscoverToSearchFromRight(): NavDirections =
        BottomNavigationItemWishlistDirections.actionDiscoverToSearchFromRight()

    public fun actionGlobalContentPage(contentPageId: String): NavDirections =
        BottomNavigationItemWishlistDirections.actionGlobalContentPage(contentPageId)

    /**
     * All four parameters are Strings forwarded by position, so the compiler cannot catch two
     * values passed in the wrong order.
     */
    public
        fun actionGlobalLoyaltyCardBottomSheet(customerNumber: String, cardNumber: String,
        fullName: String, trackingSource: String): NavDirections =
        BottomNavigationItemWishlistDirections.actionGlobalLoyaltyCardBottomSheet(customerNumber,
        cardNumber, fullName, trackingSource)

    /**
     * The parameterless actions below only return what the forwarded call builds.
     */
    public fun actionGlobalProductList(): NavDirections =
        BottomNavigationItemWishlistDirections.actionGlobalProductList()

    public fun actionGlobalSearch(): NavDirections =
        BottomNavigationItemWishlistDirections.actionGlobalSearch()

    public fun actionGlobalSearchFromRight(): NavDirections =
        BottomNavigationItemWishlistDirections.actionGlobalSearchFromRight()

    public fun actionGlobalToMaintenance(): NavDirections =
        BottomNavigationItemWishlistDirections.actionGlobalToMaintenance()
  }
}
