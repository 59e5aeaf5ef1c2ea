/*
 * Gives the tracking permissions screen the same five navigation actions as the registration
 * screen, each a direct pass-through to OnboardingNavigationDirections. Because of the private
 * constructor, callers reach them only through the companion.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.OnboardingNavigationDirections

class OnboardingTrackingPermissionsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalDashboard(): NavDirections =
            OnboardingNavigationDirections.actionGlobalDashboard()
        fun actionOnboardingAuthentication(): NavDirections =
            OnboardingNavigationDirections.actionOnboardingAuthentication()
        fun actionOnboardingFinished(): NavDirections =
            OnboardingNavigationDirections.actionOnboardingFinished()
        fun actionOnboardingNotificationPermission(): NavDirections =
            OnboardingNavigationDirections.actionOnboardingNotificationPermission()
        fun actionOnboardingTrackingPermissions(): NavDirections =
            OnboardingNavigationDirections.actionOnboardingTrackingPermissions()
    }
}
