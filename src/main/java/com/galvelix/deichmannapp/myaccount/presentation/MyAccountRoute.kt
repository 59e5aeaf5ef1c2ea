/*
 * Defines the account area's navigation destinations as a sealed hierarchy under Route.AppRoute,
 * so a `when` over MyAccountRoute can be checked for exhaustiveness. Screens without input are
 * singleton objects, and screens needing input are data classes whose fields carry it. Every
 * subtype is marked @Keep so code shrinking keeps it.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import com.galvelix.library.core.enums.Language

sealed class MyAccountRoute : Route.AppRoute() {
    @Keep
    object Dashboard : MyAccountRoute()

    /**
     * Because redirect defaults to null, Login() can be built with no argument.
     */
    @Keep
    data class Login(val redirect: AuthenticationRedirect? = null, ) : MyAccountRoute()

    @Keep
    object Notifications : MyAccountRoute()

    @Keep
    object Logout : MyAccountRoute()

    @Keep
    object UserData : MyAccountRoute()

    @Keep
    object DeleteAccount : MyAccountRoute()

    @Keep
    object DiscountCenter : MyAccountRoute()

    @Keep
    object TrackingAndPersonalization : MyAccountRoute()

    @Keep
    data class Deeplink(val deeplink: String) : MyAccountRoute()

    /**
     * All four fields are required non-null strings, so trackingSource must be supplied too.
     */
    @Keep
    data class LoyaltyCard(
        val customerNumber: String,
        val cardNumber: String,
        val fullName: String,
        val trackingSource: String,
    ) : MyAccountRoute()

    @Keep
    object StoreFinder : MyAccountRoute()

    /**
     * The coordinates are Float, so callers holding Double values must convert them.
     */
    @Keep
    data class StoreSearchResults(val latitude: Float, val longitude: Float) : MyAccountRoute()

    @Keep
    object Licenses : MyAccountRoute()

    @Keep
    data class ShowInformation(val legalPageType: LegalPageType, @StringRes val titleRes: Int) :
        MyAccountRoute()

    @Keep
    data class ShowInfo(val infoText: String) : MyAccountRoute()

    /**
     * Both URLs default to null but titleRes has none, so titleRes must be named when the URLs are
     * omitted.
     */
    @Keep
    data class WebView(
        val primaryUrl: String? = null,
        val fallbackUrl: String? = null,
        @StringRes val titleRes: Int,
    ) : MyAccountRoute()

    /**
     * Both selections are nullable without defaults, so callers pass null explicitly when nothing
     * is chosen.
     */
    @Keep
    data class MiniOnboarding(
        val selectedAppSupportedAcronym: AppSupportedAcronym?,
        val selectedLanguage: Language?,
    ) : MyAccountRoute()

    @Keep
    object CountrySelectionInfo : MyAccountRoute()

    @Keep
    object CountrySelectionList : MyAccountRoute()

    @Keep
    object MyAccountWebView : MyAccountRoute()

    @Keep
    object LanguageSelectionList : MyAccountRoute()

    @Keep
    object ClientSelectionList : MyAccountRoute()

    @Keep
    object LocationPermissionRejected : MyAccountRoute()

    @Keep
    object TransitionSplash : MyAccountRoute()

    @Keep
    object MaintenanceScreen : MyAccountRoute()

    @Keep
    object MyOrders : MyAccountRoute()

}
