/*
 * Defines the destinations the product detail screen can navigate to, as a sealed hierarchy under
 * Route.AppRoute, so a `when` over it can cover every case. ProductDetail and Gallery also hand a
 * view and its string tag to SharedElementProvider through delegation to
 * WeakRefSharedElementProvider. All other routes carry only plain values or nothing.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.view.View
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.SharedElementProvider
import com.galvelix.deichmannapp.core.presentation.navigation.WeakRefSharedElementProvider
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductInfoPage
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.sdk.models.Vendor

sealed class ProductDetailRoute : Route.AppRoute() {
    /**
     * A plain class, not a data class, so two instances are equal only when they are the same
     * object.
     */
    class ProductDetail(
        val colorVariantCode: ProductIdentifier.ColorVariantCode,
        sharedElement: Pair<View, String>,
    ) : ProductDetailRoute(), SharedElementProvider by WeakRefSharedElementProvider(sharedElement)

    data class ShowInfo(val infoText: String) : ProductDetailRoute()

    class Gallery(
        val imageIndex: Int,
        sharedElement: Pair<View, String>,
    ) : ProductDetailRoute(), SharedElementProvider by WeakRefSharedElementProvider(sharedElement)

    /**
     * The redirect defaults to null when no target after login is given.
     */
    data class Login(val redirect: AuthenticationRedirect? = null) : ProductDetailRoute()

    data class Deeplink(val deeplink: String) : ProductDetailRoute()

    data class ProductInfo(
        val colorVariantCode: ProductIdentifier.ColorVariantCode,
        val page: ProductInfoPage,
        val baseCategoryCode: String?
    ) : ProductDetailRoute()

    data class VendorInformation(val vendor: Vendor) : ProductDetailRoute()

    /**
     * A plain class, so the list is compared by identity and not by content.
     */
    class SimpleProductList(
        val title: String,
        val productReferences: List<ProductReference>,
    ) : ProductDetailRoute()

    /**
     * A singleton with no arguments, so every navigation to it uses the same instance.
     */
    data object MaintenanceScreen : ProductDetailRoute()
}
