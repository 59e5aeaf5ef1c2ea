/*
 * Navigation targets the notify-me code can request, as subtypes of Route.AppRoute.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme

import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.presentation.navigation.Route

sealed class NotifyMeRoute : Route.AppRoute() {

    data object ContinueShopping : NotifyMeRoute()

    /**
     * acronym is nullable and is carried exactly as given.
     */
    data class DataProtection(val acronym: AppSupportedAcronym?) : NotifyMeRoute()
}
