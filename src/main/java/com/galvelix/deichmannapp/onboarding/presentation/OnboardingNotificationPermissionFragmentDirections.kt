/*
 * Forwards the same five onboarding actions as OnboardingFinishedFragmentDirections. Each function
 * returns the same-named action from OnboardingNavigationDirections, so the notification
 * permission screen navigates with identical actions under its own name.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import com.galvelix.deichmannapp.OnboardingNavigationDirections

/**
 * With the constructor private, the companion functions are the only way to use this class.
 */
class OnboardingNotificationPermissionFragmentDirections private constructor() {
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
