/*
 * Lists the authentication screens and outcomes as a closed set of Route.AppRoute values. Screens
 * that need no input are singletons. Those carrying data are data classes, so equal arguments give
 * equal routes.
 */
package com.galvelix.deichmannapp.user.presentation

import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.user.presentation.model.GuestCheckoutParam

sealed class AuthenticationRoute: Route.AppRoute() {
    object Login : AuthenticationRoute()
    object Registration : AuthenticationRoute()
    object GuestCheckoutForm : AuthenticationRoute()
    data class GuestCheckout(val guestCheckoutParam: GuestCheckoutParam?) : AuthenticationRoute()
    data class ResetPassword(val email: String?) : AuthenticationRoute()
    data class TermsAndConditions(val isCheckout: Boolean) : AuthenticationRoute()
    object EmailInfo : AuthenticationRoute()
    object CountryInfo : AuthenticationRoute()
    object PhoneInfo : AuthenticationRoute()
    object LegalConsentInfo : AuthenticationRoute()
    /**
     * Because isError defaults to false, Dismiss(true) equals Dismiss(true, false).
     */
    data class Dismiss(val isLoggedIn: Boolean, val isError: Boolean = false) : AuthenticationRoute()
}
