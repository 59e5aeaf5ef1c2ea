/*
 * Reacts to a one-time route event for the location-permission flow. The peeked route picks the
 * branch, and action is taken only on the value that tryHandling then returns, cast to that
 * branch's type.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import android.content.Context
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.showLocationRejectedDialog
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountRoute
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import java.util.Objects

internal fun handleLocationPermissionRoutes(
    event: OneTimeEvent<out Route>,
    context: Context,
    fragment: MyAccountFragment
) {
    when (val route = event.peekContent()) {
        is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.apply { routingAction?.invoke(context) }

        is MyAccountRoute.LocationPermissionRejected -> {
            if (event.tryHandling() as MyAccountRoute.LocationPermissionRejected? != null) {
                // The dialog's callback asks the stores view model, not the account view model, to
                // navigate to app settings.
                fragment.requireActivity().showLocationRejectedDialog(
                    { fragment.storesViewModel.navigateToAppSettings() }
                )
            }
        }
        else -> {
            Objects.toString(route)
            mk.a_2.a(arrayOf<Any>())
        }
    }
}
