/*
 * Handles store-search-results route events. System routes run their routing action with the
 * context. A StoreSearchResults route is consumed and passed, wrapped in a
 * StoreSearchResultsDestination, to withStartDestination on the fragment's root nav controller.
 * Peeking chooses the branch, and tryHandling consumes only there. Other routes are only logged.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import android.content.Context
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.withStartDestination
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import java.util.Objects
import timber.log.Timber

internal class StoreSearchRouteHandler(
    private val context: Context,
    private val fragment: MyAccountFragment
) {
    operator fun invoke(event: OneTimeEvent<out Route>) {
        when (val route = event.peekContent()) {
            is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
            is MyAccountRoute.StoreSearchResults -> (event.tryHandling() as MyAccountRoute.StoreSearchResults?)?.let {
                // withStartDestination receives the store search id, the results fragment id and
                // the step that navigates with the route's coordinates.
                fragment.rootNavController.withStartDestination(
                    R.id.store_search,
                    R.id.store_search_results_fragment,
                    StoreSearchResultsDestination(it)
                )
            }
            else -> {
                // Unhandled route
                Timber.wtf(Objects.toString(route))
            }
        }
    }
}
