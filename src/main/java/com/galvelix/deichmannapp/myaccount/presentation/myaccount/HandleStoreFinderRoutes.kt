/*
 * Handles a one-time route event for opening the store finder from My Account. The peeked route
 * chooses the branch, and system routes invoke their routingAction with the context when it is
 * present. A StoreFinder route is acted on only when tryHandling returns a non-null value of that
 * type.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import android.content.Context
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountRoute
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import java.util.Objects

internal fun handleStoreFinderRoutes(
    event: OneTimeEvent<out Route>,
    context: Context,
    fragment: MyAccountFragment
) {
    when (val route = event.peekContent()) {
        is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.apply { routingAction?.invoke(context) }

        is MyAccountRoute.StoreFinder -> {
            if (event.tryHandling() as MyAccountRoute.StoreFinder? != null) {
                // The store search directions are built with the dashboard fragment as their
                // startDestination.
                fragment.rootNavController.q(
                    MobileNavigationDirections.actionGlobalStoreSearch(startDestination = R.id.dashboard_fragment)
                )
            }
        }
        else -> {
            Objects.toString(route)
            mk.a_2.a(arrayOf<Any>())
        }
    }
}
