/*
 * Lists the splash screen's two exit routes, onboarding and dashboard, as singleton Route.AppRoute
 * subtypes.
 */
package com.galvelix.deichmannapp.startup.presentation

import com.galvelix.deichmannapp.core.presentation.navigation.Route

sealed class SplashScreenRoute : Route.AppRoute() {
    object Onboarding : SplashScreenRoute()
    object Dashboard : SplashScreenRoute()
}
