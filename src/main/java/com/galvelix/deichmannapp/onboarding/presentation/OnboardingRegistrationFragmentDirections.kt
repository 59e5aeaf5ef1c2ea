/*
 * Exposes navigation actions for the registration screen by forwarding each call to the matching
 * function of OnboardingNavigationDirections, so all five actions lead to the same global
 * destinations. The private constructor leaves the companion as the only way in.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.OnboardingNavigationDirections

class OnboardingRegistrationFragmentDirections private constructor() {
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
