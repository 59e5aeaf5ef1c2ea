/*
 * Gives typed navigation actions for the onboarding flow; each factory wraps one action id and
 * passes no arguments.
 */
package com.galvelix.deichmannapp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The constructor is private, so the actions are reached only through the companion factories.
 */
class OnboardingNavigationDirections private constructor() {

    companion object {
        /**
         * ActionOnlyNavDirections carries an empty arguments Bundle, so the target destination
         * receives nothing beyond the action.
         */
        fun actionGlobalDashboard(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_dashboard)

        fun actionOnboardingAuthentication(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboarding_authentication)

        fun actionOnboardingFinished(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboarding_finished)

        fun actionOnboardingNotificationPermission(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboarding_notification_permission)

        fun actionOnboardingTrackingPermissions(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboarding_tracking_permissions)
    }
}
