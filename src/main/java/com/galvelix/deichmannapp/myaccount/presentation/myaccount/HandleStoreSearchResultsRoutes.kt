/*
 * Handles a one-time route event that opens store search results for a coordinate. The peeked
 * route chooses the branch, and system routes run their routingAction when present. A
 * StoreSearchResults route is used only if tryHandling returns it non-null. The call that follows
 * runs inside withStartDestination on rootNavController.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import android.content.Context
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.withStartDestination
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountRoute
import com.galvelix.deichmannapp.store.presentation.StoreSearchResultsFragmentArgs
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import java.util.Objects

internal fun handleStoreSearchResultsRoutes(
    event: OneTimeEvent<out Route>,
    context: Context,
    fragment: MyAccountFragment
) {
    when (val route = event.peekContent()) {
        is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.apply { routingAction?.invoke(context) }

        is MyAccountRoute.StoreSearchResults -> {
            val routeToConsume = event.tryHandling() as MyAccountRoute.StoreSearchResults?
            if (routeToConsume != null) {
                // The source is the store_search id and the target is the
                // store_search_results_fragment id; the block receives the navigation call that
                // uses them.
                fragment.rootNavController.withStartDestination(
                    destinationSource = R.id.store_search,
                    destinationTarget = R.id.store_search_results_fragment
                ) {
                    // The args copy the route's latitude and longitude unchanged and set the
                    // dashboard fragment as startDestination. They are turned into a bundle for
                    // the global store-search action id.
                    o(
                        R.id.action_global_store_search,
                        StoreSearchResultsFragmentArgs(
                            latitude = routeToConsume.latitude,
                            longitude = routeToConsume.longitude,
                            startDestination = R.id.dashboard_fragment
                        ).toBundle(),
                        null,
                        null
                    )
                }
            }
        }
        else -> {
            Objects.toString(route)
            mk.a_2.a(arrayOf<Any>())
        }
    }
}
