/*
 * Supplies navigation actions for the onboarding authentication screen. Five delegate to the
 * shared onboarding graph's directions, and two build actions to terms and conditions and to
 * registration.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.OnboardingNavigationDirections
import com.galvelix.deichmannapp.R

/**
 * With a private constructor, callers use only the companion functions and never create an
 * instance.
 */
class OnboardingAuthenticationFragmentDirections private constructor() {
  companion object {
    fun actionOnboardingNotificationPermission(): NavDirections =
        OnboardingNavigationDirections.actionOnboardingNotificationPermission()

    fun actionOnboardingTrackingPermissions(): NavDirections =
        OnboardingNavigationDirections.actionOnboardingTrackingPermissions()

    fun actionOnboardingFinished(): NavDirections = OnboardingNavigationDirections.actionOnboardingFinished()

    fun actionOnboardingAuthentication(): NavDirections = OnboardingNavigationDirections.actionOnboardingAuthentication()

    fun actionGlobalDashboard(): NavDirections = OnboardingNavigationDirections.actionGlobalDashboard()

    /**
     * ActionOnlyNavDirections carries just the action id, with no arguments.
     */
    fun actionLoginToTandC(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_tandC)

    fun actionLoginToRegistration(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_registration)
  }
}
