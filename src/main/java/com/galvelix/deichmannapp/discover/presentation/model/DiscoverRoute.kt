/*
 * Lists the discover feature's navigation destinations as one sealed family under Route.AppRoute,
 * so a when over DiscoverRoute can cover every case.
 */
package com.galvelix.deichmannapp.discover.presentation.model

import com.galvelix.deichmannapp.core.presentation.navigation.Route

sealed class DiscoverRoute : Route.AppRoute() {

    object Search : DiscoverRoute()

    object Scanner : DiscoverRoute()

    data object MaintenanceScreen : DiscoverRoute()

    /**
     * The only destination that carries arguments; equal values give equal routes.
     */
    data class LoyaltyCard(
        val customerNumber: String,
        val cardNumber: String,
        val fullName: String
    ) : DiscoverRoute()
}
