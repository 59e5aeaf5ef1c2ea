/*
 * Turns one-shot route events from ProductInfoAvailabilityFragment into actions. A system route
 * runs its own action with the given context, and a successful add to cart opens the success
 * screen. Availability routes either handle a rejected location permission, open store search
 * results for coordinates, or open the store finder. Any other route is only logged.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan

import android.content.Context
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.navigateSafe
import com.galvelix.deichmannapp.core.presentation.navigation.withStartDestination
import com.galvelix.deichmannapp.product.detail.presentation.AddOrUpdateCartEntryRoute
import com.galvelix.deichmannapp.product.detail.presentation.ProductAvailabilityRoute
import com.galvelix.deichmannapp.store.presentation.StoreSearchResultsFragmentArgs
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import java.util.Objects
import timber.log.Timber

/**
 * Handles the add-to-cart and availability routes of the scanned product's availability page;
 * peekContent selects the branch and tryHandling consumes the event, so each route runs once.
 */
internal fun ProductInfoAvailabilityFragment.handleRouteEvent(ev: OneTimeEvent<out Route>, context: Context) {
    // Only the matched branches call tryHandling, and a null result means the event was already
    // consumed, so the safe call skips it. The else branch logs without consuming anything,
    // leaving the event unhandled.
    when (val route = ev.peekContent()) {
        is Route.SystemRoute -> (ev.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
        is AddOrUpdateCartEntryRoute.AddToCartSuccess -> (ev.tryHandling() as AddOrUpdateCartEntryRoute.AddToCartSuccess?)?.let {
            // Passes the product's cover tile image URL and its size name; when the size or its
            // value is missing, null is passed.
            findNavController().navigateSafe(
                MobileNavigationDirections.actionGlobalAddToCartSuccess(it.product.coverTileImageUrl, it.product.size?.value?.name)
            )
        }
        is ProductAvailabilityRoute -> (ev.tryHandling() as ProductAvailabilityRoute?)?.let {
            when (it) {
                is ProductAvailabilityRoute.LocationPermissionRejected -> handleLocationRejected()
                is ProductAvailabilityRoute.StoreSearchResults -> findNavController()
                    .withStartDestination(R.id.store_search, R.id.store_search_results_fragment) {
                        // The args bundle carries the route's latitude, longitude and colour
                        // variant code to the store search action.
                        navigateSafe(
                            R.id.action_global_store_search,
                            StoreSearchResultsFragmentArgs(it.latitude, it.longitude, colorVariantCode = it.colorVariantCode).toBundle()
                        )
                    }
                is ProductAvailabilityRoute.StoreFinder -> findNavController().navigateSafe(
                    MobileNavigationDirections.actionGlobalStoreSearch(it.colorVariantCode)
                )
            }
        }
        else -> Timber.d(Objects.toString(route))
    }
}
