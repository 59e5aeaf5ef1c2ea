/*
 * Gathers the content page's outgoing navigation actions as companion functions, so callers never
 * need an instance, and the private constructor means none can be made. Each function passes its
 * arguments unchanged and in the same order to the matching DashboardNavigationDirections factory
 * and returns whatever that returns. The class keeps no state, and the default values declared
 * here are the only logic it adds.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import com.galvelix.deichmannapp.DashboardNavigationDirections
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.sdk.models.Category

class ContentPageFragmentDirections private constructor() {
    companion object {
        fun actionDiscoverToContentPageFromRight(contentPageId: String) = DashboardNavigationDirections.actionDiscoverToContentPageFromRight(contentPageId)

        fun actionDiscoverToSearchFromRight() = DashboardNavigationDirections.actionDiscoverToSearchFromRight()

        /**
         * When the caller leaves contentPageId out it becomes "women", so
         * actionGlobalAllTiles("x") forwards ("x", "women").
         */
        fun actionGlobalAllTiles(
            id: String,
            contentPageId: String = "women",
        ) = DashboardNavigationDirections.actionGlobalAllTiles(id, contentPageId)

        /**
         * Only the first three arguments are required; baseCategoryCode and category default to
         * null and isBaseStore to false, and all six are passed on in the order given.
         */
        fun actionGlobalCategoryList(
            categoryCode: String,
            categoryName: String,
            categoryId: Int,
            baseCategoryCode: String? = null,
            isBaseStore: Boolean = false,
            category: Category? = null,
        ) = DashboardNavigationDirections.actionGlobalCategoryList(categoryCode, categoryName, categoryId, baseCategoryCode, isBaseStore, category)

        fun actionGlobalContentPage(contentPageId: String) = DashboardNavigationDirections.actionGlobalContentPage(contentPageId)

        fun actionGlobalLoyaltyCardBottomSheet(
            customerNumber: String,
            cardNumber: String,
            fullName: String,
            trackingSource: String,
        ) = DashboardNavigationDirections.actionGlobalLoyaltyCardBottomSheet(customerNumber, cardNumber, fullName, trackingSource)

        fun actionGlobalProductList() = DashboardNavigationDirections.actionGlobalProductList()

        fun actionGlobalSearch() = DashboardNavigationDirections.actionGlobalSearch()

        fun actionGlobalSearchFromRight() = DashboardNavigationDirections.actionGlobalSearchFromRight()

        /**
         * The title may be left out and then defaults to null; the array of references is passed
         * through as received.
         */
        fun actionGlobalSimpleProductList(
            productReferences: Array<ProductReference>,
            title: String? = null,
        ) = DashboardNavigationDirections.actionGlobalSimpleProductList(productReferences, title)

        fun actionGlobalToMaintenance() = DashboardNavigationDirections.actionGlobalToMaintenance()
    }
}
