package com.galvelix.deichmannapp.myaccount.presentation

import androidx.navigation.NavDirections

import com.galvelix.deichmannapp.BottomNavigationItemMyAccountDirections
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.sdk.models.Category

/**
 * Holds only static navigation helpers, so the private constructor keeps it from being
 * instantiated.
 */
class MyAccountFragmentDirections private constructor() {
  /**
   * Every helper delegates to BottomNavigationItemMyAccountDirections, so destinations and
   * argument handling are defined there.
   */
  companion object {
    /** @return NavDirections - Navigate to a content page, entering from the right */
    fun actionDiscoverToContentPageFromRight(contentPageId: String): NavDirections {
      // The content page id is passed through unchanged and is not checked for being empty.
      return BottomNavigationItemMyAccountDirections.actionDiscoverToContentPageFromRight(
        contentPageId
      )
    }

    /** @return NavDirections - Navigate to the search screen, entering from the right */
    fun actionDiscoverToSearchFromRight(): NavDirections {
      return BottomNavigationItemMyAccountDirections.actionDiscoverToSearchFromRight()
    }

    /** @return NavDirections - Open the all tiles screen */
    fun actionGlobalAllTiles(id: String, contentPageId: String = "women"): NavDirections {
      // When no content page id is given, "women" is used, so callers must pass one to open
      // another page.
      return BottomNavigationItemMyAccountDirections.actionGlobalAllTiles(id, contentPageId)
    }

    /** @return NavDirections - Open the category list screen */
    fun actionGlobalCategoryList(
      categoryCode: String,
      categoryName: String,
      categoryId: Int,
      baseCategoryCode: String? = null,
      isBaseStore: Boolean = false,
      category: Category? = null,
    ): NavDirections {
      // Arguments keep the same order as the delegate's parameters; reordering would mismatch
      // same-typed strings such as code and name.
      return BottomNavigationItemMyAccountDirections.actionGlobalCategoryList(
        categoryCode,
        categoryName,
        categoryId,
        baseCategoryCode,
        isBaseStore,
        category,
      )
    }

    /** @return NavDirections - Open the content page screen */
    fun actionGlobalContentPage(contentPageId: String): NavDirections {
      // Unlike the "from right" variant, this action carries no right-entry transition in its
      // name.
      return BottomNavigationItemMyAccountDirections.actionGlobalContentPage(contentPageId)
    }

    /** @return NavDirections - Open the loyalty card bottom sheet */
    fun actionGlobalLoyaltyCardBottomSheet(
      customerNumber: String,
      cardNumber: String,
      fullName: String,
      trackingSource: String,
    ): NavDirections {
      // All four values are plain strings, so swapping customer and card numbers would still
      // compile; keep the order.
      return BottomNavigationItemMyAccountDirections.actionGlobalLoyaltyCardBottomSheet(
        customerNumber,
        cardNumber,
        fullName,
        trackingSource,
      )
    }

    /** @return NavDirections - Open the ProductList screens */
    fun actionGlobalProductList(): NavDirections {
      return BottomNavigationItemMyAccountDirections.actionGlobalProductList()
    }

    /** @return NavDirections - Open the search screen */
    fun actionGlobalSearch(): NavDirections {
      return BottomNavigationItemMyAccountDirections.actionGlobalSearch()
    }

    /** @return NavDirections - Navigate to the search screen, entering from the right */
    fun actionGlobalSearchFromRight(): NavDirections {
      // Matches actionDiscoverToSearchFromRight but is a global action, usable from any
      // destination.
      return BottomNavigationItemMyAccountDirections.actionGlobalSearchFromRight()
    }

    /** @return NavDirections - Open the simple product list screen */
    fun actionGlobalSimpleProductList(
      productReferences: Array<ProductReference>,
      title: String? = null,
    ): NavDirections {
      // The title may be null; the product references array is passed as given, even when empty.
      return BottomNavigationItemMyAccountDirections.actionGlobalSimpleProductList(
        productReferences,
        title,
      )
    }

    /** @return NavDirections - Open the maintenance screen */
    fun actionGlobalToMaintenance(): NavDirections {
      return BottomNavigationItemMyAccountDirections.actionGlobalToMaintenance()
    }
  }
}
