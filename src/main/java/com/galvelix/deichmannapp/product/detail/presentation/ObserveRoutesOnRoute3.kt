/*
 * Dispatches one route event for the store availability flow on the product detail screen. System
 * routes run their action with the given context. ProductAvailabilityRoute values go through
 * tryHandling and then either show the location-rejected dialog or open store search, which means
 * either the results list for a position or the plain store finder. Other route types are only
 * logged.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.content.Context
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.showLocationRejectedDialog
import com.galvelix.deichmannapp.core.presentation.navigation.navigateSafe
import com.galvelix.deichmannapp.core.presentation.navigation.withStartDestination
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.store.presentation.StoreSearchResultsFragmentArgs
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import java.util.Objects
import timber.log.Timber
import androidx.navigation.fragment.NavHostFragment

internal fun ProductDetailFragment.observeRoutesOnRoute3(ev: OneTimeEvent<Route>, context: Context) {
    // The peeked type picks the branch before tryHandling runs; a null from tryHandling skips the
    // inner when.
    when (val route = ev.peekContent()) {
        is Route.SystemRoute -> (ev.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
        is ProductAvailabilityRoute -> (ev.tryHandling() as ProductAvailabilityRoute?)?.let {
            // A rejected location permission shows a dialog on the host activity, and its callback
            // asks productAvailabilityViewModel to open the app settings. StoreFinder opens the
            // global store search with only the color variant code and no coordinates.
            when (it) {
                is ProductAvailabilityRoute.LocationPermissionRejected -> requireActivity().showLocationRejectedDialog(
                    { productAvailabilityViewModel.navigateToAppSettings() }
                )
                is ProductAvailabilityRoute.StoreSearchResults -> NavHostFragment.findNavController(this)
                    .withStartDestination(R.id.store_search, R.id.store_search_results_fragment) {
                        // navigateSafe is called inside the withStartDestination block set up on
                        // this fragment's navigation controller with store_search and
                        // store_search_results_fragment. The bundle carries the route's latitude,
                        // longitude and color variant code.
                        navigateSafe(
                            R.id.action_global_store_search,
                            StoreSearchResultsFragmentArgs(
                                it.latitude, it.longitude, colorVariantCode = it.colorVariantCode
                            ).toBundle()
                        )
                    }
                is ProductAvailabilityRoute.StoreFinder -> NavHostFragment.findNavController(this).navigateSafe(
                    MobileNavigationDirections.actionGlobalStoreSearch(it.colorVariantCode)
                )
            }
        }
        else -> {
            // Route type not handled by this screen
            // Unmatched routes stay unconsumed for another observer.
            Timber.d(Objects.toString(route))
        }
    }
}
