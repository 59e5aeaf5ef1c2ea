/*
 * Exposes the navigation actions reachable from the category list screen by forwarding each call,
 * with its arguments unchanged, to DashboardNavigationDirections. The private constructor leaves
 * the companion functions as the only entry points. Default argument values declared here are
 * applied before the call is forwarded.
 */
package com.galvelix.deichmannapp.categories.presentation

import com.galvelix.deichmannapp.DashboardNavigationDirections
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.sdk.models.Category

class CategoryListFragmentDirections private constructor() {
    companion object {

        /**
         * Takes the same parameters, in the same order and with the same defaults, as
         * CategoryListFragmentArgs, so a screen can open another category list with one call.
         */
        fun actionGlobalCategoryList(
            categoryCode: String,
            categoryName: String,
            categoryId: Int,
            baseCategoryCode: String? = null,
            isBaseStore: Boolean = false,
            category: Category? = null
        ) = DashboardNavigationDirections.actionGlobalCategoryList(
            categoryCode,
            categoryName,
            categoryId,
            baseCategoryCode,
            isBaseStore,
            category,
        )

        fun actionGlobalContentPage(contentPageId: String) =
            DashboardNavigationDirections.actionGlobalContentPage(contentPageId)

        /**
         * contentPageId defaults to "women" when only an id is given; for example
         * actionGlobalAllTiles("x") forwards ("x", "women").
         */
        fun actionGlobalAllTiles(
            id: String,
            contentPageId: String = "women",
        ) = DashboardNavigationDirections.actionGlobalAllTiles(
            id,
            contentPageId,
        )

        fun actionGlobalProductList() = DashboardNavigationDirections.actionGlobalProductList()

        /**
         * title is optional and is forwarded as null when omitted.
         */
        fun actionGlobalSimpleProductList(
            productReferences: Array<ProductReference>,
            title: String? = null,
        ) = DashboardNavigationDirections.actionGlobalSimpleProductList(
            productReferences,
            title,
        )

        fun actionDiscoverToContentPageFromRight(contentPageId: String) =
            DashboardNavigationDirections.actionDiscoverToContentPageFromRight(contentPageId)

        fun actionDiscoverToSearchFromRight() =
            DashboardNavigationDirections.actionDiscoverToSearchFromRight()

        fun actionGlobalSearchFromRight() =
            DashboardNavigationDirections.actionGlobalSearchFromRight()

        fun actionGlobalSearch() =
            DashboardNavigationDirections.actionGlobalSearch()

        fun actionGlobalToMaintenance() =
            DashboardNavigationDirections.actionGlobalToMaintenance()

        /**
         * All four loyalty card values are required strings with no defaults, so every caller must
         * supply them.
         */
        fun actionGlobalLoyaltyCardBottomSheet(
            customerNumber: String,
            cardNumber: String,
            fullName: String,
            trackingSource: String
        ) = DashboardNavigationDirections.actionGlobalLoyaltyCardBottomSheet(
            customerNumber,
            cardNumber,
            fullName,
            trackingSource
        )

    }
}
