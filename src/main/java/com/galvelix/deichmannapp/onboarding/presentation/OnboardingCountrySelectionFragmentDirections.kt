/*
 * Exposes the navigation actions reachable from the country selection screen as NavDirections,
 * through a companion object because the constructor is private. Five of them forward to
 * OnboardingNavigationDirections, and one builds the welcome action locally.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import com.galvelix.deichmannapp.OnboardingNavigationDirections
import com.galvelix.deichmannapp.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class OnboardingCountrySelectionFragmentDirections private constructor() {
  public companion object {
    /**
     * Forwarding keeps these action ids defined only in OnboardingNavigationDirections.
     */
    public fun actionGlobalDashboard(): NavDirections = OnboardingNavigationDirections.actionGlobalDashboard()

    public fun actionOnboardingAuthentication(): NavDirections =
        OnboardingNavigationDirections.actionOnboardingAuthentication()

    public fun actionOnboardingFinished(): NavDirections =
        OnboardingNavigationDirections.actionOnboardingFinished()

    public fun actionOnboardingNotificationPermission(): NavDirections =
        OnboardingNavigationDirections.actionOnboardingNotificationPermission()

    public fun actionOnboardingTrackingPermissions(): NavDirections =
        OnboardingNavigationDirections.actionOnboardingTrackingPermissions()

    public
        /**
         * ActionOnlyNavDirections carries just the action id with empty arguments, so the welcome
         * destination receives no arguments.
         */
        fun actionOnboardingCountrySelectionToWelcome(): NavDirections = ActionOnlyNavDirections(R.id.action_onboarding_country_selection_to_welcome)
  }
}
