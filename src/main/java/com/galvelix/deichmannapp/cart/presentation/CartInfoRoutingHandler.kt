/*
 * Handles one-time routing events for cart info content. System routes run their own routing
 * action with the given context. For a cart route, only ShowInfo and Deeplink act here.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.content.Context
import timber.log.Timber
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.ParcelableWrapper
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.occ.bridge.android.core.OneTimeEvent

internal suspend fun CartFragment.handleCartInfoRoute(messageEvent: OneTimeEvent<out Route>, context: Context, fragment: CartFragment) {
    // The route is only peeked to pick a branch. The typed tryHandling call below decides whether
    // anything runs, because a null result skips the action.
    when (val route = messageEvent.peekContent()) {
        is Route.SystemRoute -> {
            messageEvent.tryHandling<Route.SystemRoute>()?.routingAction?.invoke(context)
        }
        is CartRoute -> {
            // Every CartRoute subtype reaches tryHandling here, including those that match no
            // branch and therefore cause no navigation.
            messageEvent.tryHandling<CartRoute>()?.let { cartRoute ->
                when (cartRoute) {
                    is CartRoute.ShowInfo -> {
                        // Opens the global info text screen, titled with the campaign info modal
                        // string and carrying infoText wrapped in ParcelableWrapper.
                        fragment.rootNavController.navigate(
                            MobileNavigationDirections.actionGlobalInfoText(
                                fragment.requireContext().getString(R.string.home_cms_campaign_info_modal_title),
                                ParcelableWrapper(cartRoute.infoText)
                            )
                        )
                    }
                    is CartRoute.Deeplink -> fragment.handleDeeplink(cartRoute.deeplink)
                    else -> { /* other cart routes are handled by handleCartRoute */ }
                }
            }
        }
        else -> Timber.w("Unknown OneTimeEvent route $route!")
    }
}
