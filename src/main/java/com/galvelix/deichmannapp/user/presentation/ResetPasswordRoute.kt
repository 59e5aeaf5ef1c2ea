/*
 * Defines the app routes dispatched by the reset-password screen, such as Dismiss.
 */
package com.galvelix.deichmannapp.user.presentation

import com.galvelix.deichmannapp.core.presentation.navigation.Route

sealed class ResetPasswordRoute : Route.AppRoute() {

    object Dismiss : ResetPasswordRoute()
}
