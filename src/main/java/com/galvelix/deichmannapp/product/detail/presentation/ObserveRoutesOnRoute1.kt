/*
 * Routes one event from the product detail screen. A system route runs its own action with the
 * given context, and an add-to-cart success opens the global success screen through
 * rootNavController; any other route is only logged.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.content.Context
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import java.util.Objects
import timber.log.Timber

internal fun ProductDetailFragment.observeRoutesOnRoute1(ev: OneTimeEvent<Route>, context: Context) {
    // peekContent reads the route without handling it, so the type check picks the branch first;
    // tryHandling is then cast to that same type, and the ?. chains skip the action when it yields
    // null.
    when (val route = ev.peekContent()) {
        is Route.SystemRoute -> (ev.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
        is AddOrUpdateCartEntryRoute.AddToCartSuccess -> (ev.tryHandling() as AddOrUpdateCartEntryRoute.AddToCartSuccess?)?.let {
            // The size argument is null when the product has no size or that size has no value.
            rootNavController.navigate(
                MobileNavigationDirections.actionGlobalAddToCartSuccess(
                    it.product.coverTileImageUrl,
                    it.product.size?.value?.name
                )
            )
        }
        else -> {
            // Route type not handled by this screen
            // Unmatched routes are left unconsumed here, so another observer can still handle
            // them.
            Timber.d(Objects.toString(route))
        }
    }
}
