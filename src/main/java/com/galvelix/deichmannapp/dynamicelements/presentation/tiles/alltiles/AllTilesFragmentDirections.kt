package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles

import androidx.navigation.NavDirections as J_2

import com.galvelix.deichmannapp.DashboardNavigationDirections
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.sdk.models.Category

/**
 * Every action here delegates to DashboardNavigationDirections, so this screen reuses the
 * dashboard graph's global actions rather than defining its own.
 */
class AllTilesFragmentDirections private constructor() {
    companion object {
        fun actionDiscoverToContentPageFromRight(contentPageId: String): J_2 =
            DashboardNavigationDirections.actionDiscoverToContentPageFromRight(contentPageId)

        fun actionDiscoverToSearchFromRight(): J_2 =
            DashboardNavigationDirections.actionDiscoverToSearchFromRight()

        /**
         * The default "women" must stay in step with the default in AllTilesFragmentArgs, or the
         * same navigation yields different args depending on the entry point.
         */
        fun actionGlobalAllTiles(id: String, contentPageId: String = "women"): J_2 =
            DashboardNavigationDirections.actionGlobalAllTiles(id, contentPageId)

        /**
         * Arguments are passed on positionally, so their order must match
         * DashboardNavigationDirections.actionGlobalCategoryList.
         */
        fun actionGlobalCategoryList(
            categoryCode: String,
            categoryName: String,
            categoryId: Int,
            baseCategoryCode: String? = null,
            isBaseStore: Boolean = false,
            category: Category? = null
        ): J_2 = DashboardNavigationDirections.actionGlobalCategoryList(
            categoryCode,categoryName,categoryId,baseCategoryCode,isBaseStore,
            category
        )

        fun actionGlobalContentPage(contentPageId: String): J_2 =
            DashboardNavigationDirections.actionGlobalContentPage(contentPageId)

        fun actionGlobalLoyaltyCardBottomSheet(
            customerNumber: String,
            cardNumber: String,
            fullName: String,
            trackingSource: String
        ): J_2 = DashboardNavigationDirections.actionGlobalLoyaltyCardBottomSheet(
            customerNumber,cardNumber,fullName,trackingSource
        )

        fun actionGlobalProductList(): J_2 =
            DashboardNavigationDirections.actionGlobalProductList()

        fun actionGlobalSearch(): J_2 =
            DashboardNavigationDirections.actionGlobalSearch()

        fun actionGlobalSearchFromRight(): J_2 =
            DashboardNavigationDirections.actionGlobalSearchFromRight()

        /**
         * An empty array is passed on unchanged; a null title is also forwarded as is.
         */
        fun actionGlobalSimpleProductList(productReferences: Array<ProductReference>,
                title: String? = null): J_2 = DashboardNavigationDirections
            .actionGlobalSimpleProductList(productReferences,title)

        fun actionGlobalToMaintenance(): J_2 =
            DashboardNavigationDirections.actionGlobalToMaintenance()
    }
}
