/*
 * Provides the navigation actions reachable from the wishlist bottom-navigation item. Each
 * function forwards its arguments unchanged to the matching factory on
 * DashboardNavigationDirections and returns that NavDirections as is. The private constructor
 * leaves only the companion functions callable. No state is held, so the calls need no particular
 * order.
 */
package com.galvelix.deichmannapp

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.sdk.models.Category

class BottomNavigationItemWishlistDirections private constructor() {
  companion object {
    fun actionDiscoverToContentPageFromRight(contentPageId: String): NavDirections {
        return DashboardNavigationDirections.actionDiscoverToContentPageFromRight(contentPageId)
    }

    fun actionDiscoverToSearchFromRight(): NavDirections {
        return DashboardNavigationDirections.actionDiscoverToSearchFromRight()
    }

    /**
     * When the caller omits contentPageId, the default "women" is forwarded. For example,
     * actionGlobalAllTiles("42") produces the same directions as
     * DashboardNavigationDirections.actionGlobalAllTiles("42", "women").
     */
    fun actionGlobalAllTiles(id: String, contentPageId: String = "women"): NavDirections {
        return DashboardNavigationDirections.actionGlobalAllTiles(id, contentPageId)
    }

    /**
     * Only categoryCode, categoryName and categoryId are required. When omitted, baseCategoryCode
     * and category forward as null and isBaseStore forwards as false.
     */
    fun actionGlobalCategoryList(categoryCode: String, categoryName: String, categoryId: Int, baseCategoryCode: String? = null, isBaseStore: Boolean = false, category: Category? = null): NavDirections {
        return DashboardNavigationDirections.actionGlobalCategoryList(categoryCode, categoryName, categoryId, baseCategoryCode, isBaseStore, category)
    }

    fun actionGlobalContentPage(contentPageId: String): NavDirections {
        return DashboardNavigationDirections.actionGlobalContentPage(contentPageId)
    }

    fun actionGlobalLoyaltyCardBottomSheet(customerNumber: String, cardNumber: String, fullName: String, trackingSource: String): NavDirections {
        return DashboardNavigationDirections.actionGlobalLoyaltyCardBottomSheet(customerNumber, cardNumber, fullName, trackingSource)
    }

    fun actionGlobalProductList(): NavDirections {
        return DashboardNavigationDirections.actionGlobalProductList()
    }

    fun actionGlobalSearch(): NavDirections {
        return DashboardNavigationDirections.actionGlobalSearch()
    }

    fun actionGlobalSearchFromRight(): NavDirections {
        return DashboardNavigationDirections.actionGlobalSearchFromRight()
    }

    /**
     * The productReferences array is passed straight through. Omitting title forwards null.
     */
    fun actionGlobalSimpleProductList(productReferences: Array<ProductReference>, title: String? = null): NavDirections {
        return DashboardNavigationDirections.actionGlobalSimpleProductList(productReferences, title)
    }

    fun actionGlobalToMaintenance(): NavDirections {
        return DashboardNavigationDirections.actionGlobalToMaintenance()
    }
  }
}
