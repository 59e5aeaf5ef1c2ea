/*
 * Lists the navigation actions reachable from the tiles screen. Each action passes its arguments
 * unchanged to the matching factory on DashboardNavigationDirections and returns the NavDirections
 * built there. No state is kept, and the private constructor leaves the companion functions as the
 * only entry points. Every argument is passed on explicitly, so the defaults declared here are the
 * values that reach the dashboard factory.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles

import androidx.navigation.NavDirections

import com.galvelix.deichmannapp.DashboardNavigationDirections
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.sdk.models.Category

class AllTilesFragmentDirections private constructor() {
    companion object {
        fun actionDiscoverToContentPageFromRight(contentPageId: String): NavDirections =
            DashboardNavigationDirections.actionDiscoverToContentPageFromRight(contentPageId)

        fun actionDiscoverToSearchFromRight(): NavDirections =
            DashboardNavigationDirections.actionDiscoverToSearchFromRight()

        /**
         * contentPageId defaults to "women", the same fallback AllTilesFragmentArgs uses when the
         * key is absent.
         */
        fun actionGlobalAllTiles(id: String, contentPageId: String = "women"): NavDirections =
            DashboardNavigationDirections.actionGlobalAllTiles(id, contentPageId)

        /**
         * Arguments are passed by position in declared order, so reordering parameters here or in
         * the dashboard factory would silently swap same-typed values such as categoryCode and
         * categoryName.
         */
        fun actionGlobalCategoryList(
            categoryCode: String,
            categoryName: String,
            categoryId: Int,
            baseCategoryCode: String? = null,
            isBaseStore: Boolean = false,
            category: Category? = null
        ): NavDirections = DashboardNavigationDirections.actionGlobalCategoryList(
            categoryCode,categoryName,categoryId,baseCategoryCode,isBaseStore,
            category
        )

        fun actionGlobalContentPage(contentPageId: String): NavDirections =
            DashboardNavigationDirections.actionGlobalContentPage(contentPageId)

        fun actionGlobalLoyaltyCardBottomSheet(
            customerNumber: String,
            cardNumber: String,
            fullName: String,
            trackingSource: String
        ): NavDirections = DashboardNavigationDirections.actionGlobalLoyaltyCardBottomSheet(
            customerNumber,cardNumber,fullName,trackingSource
        )

        fun actionGlobalProductList(): NavDirections =
            DashboardNavigationDirections.actionGlobalProductList()

        fun actionGlobalSearch(): NavDirections =
            DashboardNavigationDirections.actionGlobalSearch()

        fun actionGlobalSearchFromRight(): NavDirections =
            DashboardNavigationDirections.actionGlobalSearchFromRight()

        /**
         * The array is handed on as is, and title stays null when omitted.
         */
        fun actionGlobalSimpleProductList(productReferences: Array<ProductReference>,
                title: String? = null): NavDirections = DashboardNavigationDirections
            .actionGlobalSimpleProductList(productReferences,title)

        fun actionGlobalToMaintenance(): NavDirections =
            DashboardNavigationDirections.actionGlobalToMaintenance()
    }
}
