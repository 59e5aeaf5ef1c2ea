/*
 * Exposes the navigation actions available from the language selection screen. Shared onboarding
 * steps are delegated to OnboardingNavigationDirections. The only action local to this screen
 * leads to the welcome screen. No function here takes parameters, so callers cannot pass arguments
 * through these directions.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.OnboardingNavigationDirections
import com.galvelix.deichmannapp.R

class OnboardingLanguageSelectionFragmentDirections private constructor() {

    companion object {

        fun actionGlobalDashboard(): NavDirections = OnboardingNavigationDirections.actionGlobalDashboard()

        fun actionOnboardingAuthentication(): NavDirections =
            OnboardingNavigationDirections.actionOnboardingAuthentication()

        fun actionOnboardingFinished(): NavDirections = OnboardingNavigationDirections.actionOnboardingFinished()

        /**
         * This welcome action uses its own id, which is distinct from
         * action_onboarding_selection_to_welcome on the client screen, so changing one of these
         * actions in the graph does not affect the other.
         */
        fun actionOnboardingLanguageSelectionToWelcome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboarding_language_selection_to_welcome)

        fun actionOnboardingNotificationPermission(): NavDirections =
            OnboardingNavigationDirections.actionOnboardingNotificationPermission()

        fun actionOnboardingTrackingPermissions(): NavDirections =
            OnboardingNavigationDirections.actionOnboardingTrackingPermissions()
    }
}
