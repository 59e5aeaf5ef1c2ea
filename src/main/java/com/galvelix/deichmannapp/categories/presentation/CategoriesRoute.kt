/*
 * Lists every navigation destination reachable from the categories screens, each case carrying
 * only the arguments its target needs. Because the class is sealed, a `when` over it can cover
 * every case without an else branch, and each case is also a Route.AppRoute.
 */
package com.galvelix.deichmannapp.categories.presentation

import android.view.View
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.SharedElementProvider
import com.galvelix.deichmannapp.core.presentation.navigation.WeakRefSharedElementProvider
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.weldevex.data.models.common.Information
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.sdk.models.Category

sealed class CategoriesRoute : Route.AppRoute() {

    /**
     * Search, Scanner and MaintenanceScreen take no arguments, so each is a single shared
     * instance.
     */
    object Search : CategoriesRoute()

    /**
     * Passes the parent's numeric id and code alongside the whole Category object.
     */
    data class SubCategory(
        val parentCategoryId: Int,
        val parentCategoryCode: String,
        val title: String,
        val baseCategoryCode: String?,
        val category: Category
    ) : CategoriesRoute()

    data class ProductList(val categoryCode: String, val title: String, val baseCategoryCode: String?) : CategoriesRoute()

    /**
     * ProductDetail is a plain class, so two instances are equal only if they are the same object.
     * Its SharedElementProvider calls are delegated to a WeakRefSharedElementProvider built from
     * the view and name pair passed in.
     */
    class ProductDetail(
        val colorVariantCode: ProductIdentifier.ColorVariantCode,
        sharedElement: Pair<View, String>,
        val baseCategoryCode: String?
    ) : CategoriesRoute(),
        SharedElementProvider by WeakRefSharedElementProvider(sharedElement)

    data class Deeplink(val deeplink: String) : CategoriesRoute()

    data class ShowInfo(val infoText: String) : CategoriesRoute()

    data class TitleCardInformation(val info: Information) : CategoriesRoute()

    data class CampaignInformation(val smallPrint: String) : CategoriesRoute()

    data class AllTiles(val dynamicElementId: String) : CategoriesRoute()

    object Scanner : CategoriesRoute()

    object MaintenanceScreen : CategoriesRoute()

    /**
     * Also a plain class, so two routes with the same title and references are still not equal.
     */
    class SimpleProductList(val title: String, val productReferences: List<ProductReference>) : CategoriesRoute()
}
