/*
 * Exposes the navigation actions available from the client selection screen as NavDirections
 * values. Most of them delegate to the shared OnboardingNavigationDirections. Two are actions
 * local to this screen, built directly from resource ids. None of the functions takes parameters.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.OnboardingNavigationDirections
import com.galvelix.deichmannapp.R

class OnboardingClientSelectionFragmentDirections private constructor() {

    companion object {

        fun actionGlobalDashboard(): NavDirections = OnboardingNavigationDirections.actionGlobalDashboard()

        fun actionOnboardingAuthentication(): NavDirections =
            OnboardingNavigationDirections.actionOnboardingAuthentication()

        /**
         * ActionOnlyNavDirections wraps only the action id and returns an empty argument bundle,
         * so the target destination receives no arguments. The id has to exist in the navigation
         * graph reachable from this screen for navigate to succeed.
         */
        fun actionOnboardingClientSelectionToLanguageSelection(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboarding_client_selection_to_language_selection)

        fun actionOnboardingFinished(): NavDirections = OnboardingNavigationDirections.actionOnboardingFinished()

        fun actionOnboardingNotificationPermission(): NavDirections =
            OnboardingNavigationDirections.actionOnboardingNotificationPermission()

        fun actionOnboardingSelectionToWelcome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboarding_selection_to_welcome)

        fun actionOnboardingTrackingPermissions(): NavDirections =
            OnboardingNavigationDirections.actionOnboardingTrackingPermissions()
    }
}
