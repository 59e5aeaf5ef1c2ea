/*
 * Declares order details routes as Route.AppRoute subtypes; VendorInformation carries a Vendor
 * and, being a data class, compares equal by it.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders

import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.sdk.models.Vendor

sealed class OrderDetailsRoute : Route.AppRoute() {
    data class VendorInformation(val vendor: Vendor) : OrderDetailsRoute()
}
