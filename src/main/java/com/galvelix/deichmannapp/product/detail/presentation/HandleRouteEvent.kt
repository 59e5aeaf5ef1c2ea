/*
 * Dispatches a one-time route event for the product detail screen: system routes run their own
 * routing action with the given context, the two product-detail routes open the info text dialog
 * or go to the deeplink handler, and others are logged as errors.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.content.Context
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.ParcelableWrapper
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import timber.log.Timber

internal fun ProductDetailFragment.handleRouteEvent(routeEvent: OneTimeEvent<Route>, context: Context) {
  // The branch comes from peekContent, but each action uses only tryHandling's nullable result, so
  // a null result does nothing.
  when (val route = routeEvent.peekContent()) {
    is Route.SystemRoute -> (routeEvent.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
    is ProductDetailRoute -> (routeEvent.tryHandling() as ProductDetailRoute?)?.let { route ->
      when (route) {
        is ProductDetailRoute.ShowInfo -> rootNavController.navigate(MobileNavigationDirections.actionGlobalInfoText(requireContext().getString(R.string.home_cms_campaign_info_modal_title), ParcelableWrapper(route.infoText)))
        is ProductDetailRoute.Deeplink -> handleDeeplink(route.deeplink)
        // The colored paragraph sends only the two routes above.
        else -> Unit
      }
    }
    // Routes this screen does not handle are only logged, not consumed.
    else -> Timber.e(route.toString())
  }
}
