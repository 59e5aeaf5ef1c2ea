/*
 * Turns a one-time navigation event from the wishlist screen into a navigation call. System routes
 * run their own routing action with the context. Wishlist routes either go through the fragment's
 * root nav controller or, for a deeplink, through the fragment's handleDeeplink. Any other route
 * is only logged as a warning and is not consumed.
 */
package com.galvelix.deichmannapp.wishlist.presentation

import android.content.Context
import timber.log.Timber
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.ParcelableWrapper
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.toExtras
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailFragmentArgs
import com.galvelix.occ.bridge.android.core.OneTimeEvent

/**
 * Routes one-time wishlist navigation events, from the wishlist and from its colored paragraph.
 * The event is peeked first and consumed only when it is a route this screen handles.
 */
internal fun OneTimeEvent<out Route>.navigate(context: Context, fragment: WishlistFragment) {
    // The peeked route only picks the branch. tryHandling() then yields the content to act on, and
    // the result is cast back to the branch's type. Where it yields null, the safe calls and the
    // null branch below make sure nothing navigates.
    when (val route = peekContent()) {
        is Route.SystemRoute -> (tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
        is WishlistRoute -> when (val wishlistRoute = tryHandling() as WishlistRoute?) {
            is WishlistRoute.Login ->
                fragment.rootNavController.navigate(MobileNavigationDirections.actionGlobalAuthentication())
            is WishlistRoute.MaintenanceScreen ->
                fragment.rootNavController.navigate(MobileNavigationDirections.actionGlobalToMaintenance())
            is WishlistRoute.ProductDetail -> fragment.rootNavController.navigate(
                R.id.product_detail,
                ProductDetailFragmentArgs(
                    wishlistRoute.colorVariantCode.id,
                    transitionName = wishlistRoute.sharedElement?.second
                ).toBundle(),
                null,
                wishlistRoute.sharedElement?.toExtras()
            )
            is WishlistRoute.SimpleProductList -> fragment.rootNavController.navigate(
                WishlistFragmentDirections.actionGlobalSimpleProductList(
                    wishlistRoute.productReferences.toTypedArray(),
                    wishlistRoute.title
                )
            )
            is WishlistRoute.ShowInfo -> fragment.rootNavController.navigate(
                MobileNavigationDirections.actionGlobalInfoText(
                    context.getString(R.string.home_cms_campaign_info_modal_title),
                    ParcelableWrapper(wishlistRoute.infoText)
                )
            )
            is WishlistRoute.Deeplink -> fragment.handleDeeplink(wishlistRoute.deeplink)
            // A null result means there is nothing left to handle here, so no navigation happens.
            null -> Unit
        }
        else -> Timber.w("Unknown OneTimeEvent route $route!")
    }
}
