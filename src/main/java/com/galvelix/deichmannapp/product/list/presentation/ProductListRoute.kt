/*
 * Declares the closed set of navigation destinations the product list screen can request, each a
 * Route.AppRoute; the objects carry no data, while the classes carry the arguments their
 * destination needs.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.view.View

import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.SharedElementProvider
import com.galvelix.deichmannapp.core.presentation.navigation.WeakRefSharedElementProvider
import com.galvelix.deichmannapp.weldevex.data.models.common.Information
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

sealed class ProductListRoute : Route.AppRoute() {

    object Filter : ProductListRoute()

    object ProductRankingInfoText : ProductListRoute()

    /**
     * Not a data class, so two instances with the same code are not equal; the view and string
     * pair goes to WeakRefSharedElementProvider, which supplies the SharedElementProvider members
     * by delegation.
     */
    class ProductDetail(
        val colorVariantCode: ProductIdentifier.ColorVariantCode,
        sharedElement: Pair<out View, String>
    ) : SharedElementProvider by WeakRefSharedElementProvider(sharedElement), ProductListRoute()

    data class Deeplink(val deeplink: String) : ProductListRoute()

    data class ProductListPage(val contentId: String, val pageTitle: String) : ProductListRoute()

    data class BannerInformation(val information: Information) : ProductListRoute()

    data class ShowInfo(val infoText: String) : ProductListRoute()

    data object MaintenanceScreen : ProductListRoute()
}
