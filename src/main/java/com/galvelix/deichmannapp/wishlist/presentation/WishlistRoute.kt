/*
 * Lists the targets the wishlist screen can ask to navigate to, as a sealed subtype of
 * Route.AppRoute, so a when over it can cover every case. Login and MaintenanceScreen are
 * singletons carrying no data. The other routes carry their arguments.
 */
package com.galvelix.deichmannapp.wishlist.presentation

import android.view.View
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.SharedElementProvider
import com.galvelix.deichmannapp.core.presentation.navigation.WeakRefSharedElementProvider
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

sealed class WishlistRoute : Route.AppRoute() {

    object Login : WishlistRoute()

    object MaintenanceScreen : WishlistRoute()

    /**
     * Implements SharedElementProvider by delegating to a WeakRefSharedElementProvider built from
     * the given view and name pair.
     */
    class ProductDetail(
        val colorVariantCode: ProductIdentifier.ColorVariantCode,
        sharedElement: Pair<View, String>,
    ) : WishlistRoute(), SharedElementProvider by WeakRefSharedElementProvider(sharedElement)

    class SimpleProductList(val title: String, val productReferences: List<ProductReference>) : WishlistRoute()

    /**
     * ShowInfo and Deeplink compare by their string values, while ProductDetail and
     * SimpleProductList are plain classes that compare by identity.
     */
    data class ShowInfo(val infoText: String) : WishlistRoute()

    data class Deeplink(val deeplink: String) : WishlistRoute()
}
