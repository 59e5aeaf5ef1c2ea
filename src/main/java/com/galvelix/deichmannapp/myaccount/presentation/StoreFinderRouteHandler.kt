/*
 * Handles store-finder route events. System routes run their routing action with the context. A
 * StoreFinder route is consumed and opens the global store search. The route is peeked first and
 * consumed only in a matching branch. Any other route is logged as an assertion.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import android.content.Context
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import java.util.Objects
import timber.log.Timber

internal class StoreFinderRouteHandler(
    private val context: Context,
    private val fragment: MyAccountFragment,
) {
    operator fun invoke(event: OneTimeEvent<out Route>) {
        when (val route = event.peekContent()) {
            is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
            is MyAccountRoute.StoreFinder -> (event.tryHandling() as MyAccountRoute.StoreFinder?)?.let {
                // Passes the dashboard fragment's id as the store search's result destination
                // argument.
                fragment.rootNavController.navigate(MobileNavigationDirections.actionGlobalStoreSearch(resultDestinationIdRes = R.id.dashboard_fragment))
            }
            else -> {
                // Unhandled route
                Timber.wtf(Objects.toString(route))
            }
        }
    }
}
