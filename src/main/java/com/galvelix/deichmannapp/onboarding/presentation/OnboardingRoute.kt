/*
 * Lists the destinations the onboarding flow can route to, as subclasses of Route.AppRoute. Fixed
 * destinations are singleton objects. ShowInformation and Welcome are data classes, so they carry
 * arguments and compare by value.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.library.core.enums.Language

sealed class OnboardingRoute : Route.AppRoute() {
    object LanguageSelection : OnboardingRoute()

    object ClientSelection : OnboardingRoute()

    object Dashboard : OnboardingRoute()

    object NotificationPermission : OnboardingRoute()

    object TrackingPermission : OnboardingRoute()

    data class ShowInformation(
        val legalPageType: LegalPageType,
        val titleRes: Int,
    ) : OnboardingRoute()

    object Authentication : OnboardingRoute()

    /**
     * Both selections are nullable, so Welcome can be built before a client or a language has been
     * chosen.
     */
    data class Welcome(
        val selectedAppSupportedAcronym: AppSupportedAcronym?,
        val selectedLanguage: Language?,
    ) : OnboardingRoute()

    object MaintenanceScreen : OnboardingRoute()

    object Finished : OnboardingRoute()

    object Dismiss : OnboardingRoute()
}
