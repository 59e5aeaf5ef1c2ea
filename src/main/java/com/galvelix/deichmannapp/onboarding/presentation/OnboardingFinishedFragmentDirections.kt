/*
 * Exposes the onboarding graph's navigation actions under this screen's own name. Each function
 * forwards straight to the same-named action in OnboardingNavigationDirections. The fragment uses
 * actionGlobalDashboard.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import com.galvelix.deichmannapp.OnboardingNavigationDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class OnboardingFinishedFragmentDirections private constructor() {
    companion object {
        fun actionOnboardingFinished() = OnboardingNavigationDirections.actionOnboardingFinished()

        fun actionOnboardingNotificationPermission() =
            OnboardingNavigationDirections.actionOnboardingNotificationPermission()

        fun actionOnboardingAuthentication() = OnboardingNavigationDirections.actionOnboardingAuthentication()

        fun actionGlobalDashboard() = OnboardingNavigationDirections.actionGlobalDashboard()

        fun actionOnboardingTrackingPermissions() =
            OnboardingNavigationDirections.actionOnboardingTrackingPermissions()
    }
}
