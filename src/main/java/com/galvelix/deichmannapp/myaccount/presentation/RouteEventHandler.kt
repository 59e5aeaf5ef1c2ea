/*
 * Handles one-time route events for the account screen. System routes run their routing action
 * with the stored context. A rejected location permission opens the location-rejected dialog with
 * an app settings action for the fragment, and any other route is only logged at debug level.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import android.content.Context
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.showLocationRejectedDialog
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import timber.log.Timber

class RouteEventHandler(private val context: Context, private val fragment: MyAccountFragment) :
    suspend (OneTimeEvent<out Route>) -> Unit {

    override suspend fun invoke(routeEvent: OneTimeEvent<out Route>) {
        // peekContent picks the branch by the route's type; each branch then calls tryHandling and
        // acts only when it returns non-null.
        when (val route = routeEvent.peekContent()) {
            is Route.SystemRoute -> routeEvent.tryHandling<Route.SystemRoute>()?.routingAction?.invoke(context)
            is MyAccountRoute.LocationPermissionRejected ->
                routeEvent.tryHandling<MyAccountRoute.LocationPermissionRejected>()?.run {
                    fragment.requireActivity().showLocationRejectedDialog(AppSettingsAction(fragment))
                }
            else ->
                Timber.d(route.toString())
        }
    }
}
