/*
 * Lists every destination the cart screen can navigate to as a closed set of route types under the
 * app route type, so a when over a CartRoute can cover all cases. Targets without arguments are
 * singleton objects, and the others carry their arguments as properties.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.view.View
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.SharedElementProvider
import com.galvelix.deichmannapp.core.presentation.navigation.WeakRefSharedElementProvider
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.occ.bridge.android.commerce.model.CartEntry
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.sdk.models.Vendor

sealed class CartRoute : Route.AppRoute() {
    class EditCartEntryRoute(
        val cartEntry: CartEntry
    ) : CartRoute()

    object ShippingCostsFaq : CartRoute()
    class SimpleProductList(
        val title: String,
        val productReferences: List<ProductReference>
    ) : CartRoute()

    /**
     * The view and name pair is a plain constructor parameter, not a stored property, and is
     * handed to a WeakRefSharedElementProvider that implements SharedElementProvider by
     * delegation.
     */
    class ProductDetail(
        val colorVariantCode: ProductIdentifier.ColorVariantCode,
        sharedElement: Pair<View, String>
    ) : CartRoute(), SharedElementProvider by WeakRefSharedElementProvider(
        sharedElement
    )

    /**
     * Being data classes, these routes compare by value, unlike the plain classes above, which
     * compare by identity.
     */
    data class ShowInfo(val infoText: String) : CartRoute()
    object Login : CartRoute()
    object Checkout : CartRoute()
    object Authentication : CartRoute()

    object RedeemCouponRoute : CartRoute()
    data class VendorInformation(val vendor: Vendor) : CartRoute()
    data class Deeplink(val deeplink: String) : CartRoute()

    object MaintenanceScreen : CartRoute()
}
