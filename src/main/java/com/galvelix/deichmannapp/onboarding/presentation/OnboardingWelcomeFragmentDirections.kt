/*
 * Builds the navigation actions that lead away from the onboarding welcome screen. The nested data
 * class carries an onboarding type, which defaults to REGULAR, and puts it in the argument bundle
 * under the key "onboardingType". The companion's factory methods wrap that class, return an
 * argument-free action for language selection, or pass through to the shared
 * OnboardingNavigationDirections actions. Because the constructor is private, callers go through
 * the companion methods.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.OnboardingNavigationDirections
import com.galvelix.deichmannapp.R
import java.io.Serializable

public class OnboardingWelcomeFragmentDirections private constructor() {
    public data class ActionOnboardingWelcomeToClientSelection(
        public val onboardingType: OnboardingType = OnboardingType.REGULAR
    ) : NavDirections {
        override val actionId: Int = R.id.action_onboarding_welcome_to_client_selection

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable; if OnboardingType is neither, the
                // bundle comes back empty and the destination gets no onboarding type.
                if (Parcelable::class.java.isAssignableFrom(OnboardingType::class.java)) {
                    result.putParcelable("onboardingType", this.onboardingType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnboardingType::class.java)) {
                    result.putSerializable("onboardingType", this.onboardingType as Serializable)
                }
                return result
            }
    }

    public companion object {
        public fun actionGlobalDashboard(): NavDirections =
            OnboardingNavigationDirections.actionGlobalDashboard()

        public fun actionOnboardingAuthentication(): NavDirections =
            OnboardingNavigationDirections.actionOnboardingAuthentication()

        public fun actionOnboardingFinished(): NavDirections =
            OnboardingNavigationDirections.actionOnboardingFinished()

        public fun actionOnboardingNotificationPermission(): NavDirections =
            OnboardingNavigationDirections.actionOnboardingNotificationPermission()

        public fun actionOnboardingTrackingPermissions(): NavDirections =
            OnboardingNavigationDirections.actionOnboardingTrackingPermissions()

        public fun actionOnboardingWelcomeToClientSelection(onboardingType: OnboardingType =
            OnboardingType.REGULAR): NavDirections = ActionOnboardingWelcomeToClientSelection(onboardingType)

        /**
         * Unlike the client selection action, this one carries no arguments, so the action id is
         * all it needs.
         */
        public fun actionOnboardingWelcomeToLanguageSelection(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboarding_welcome_to_language_selection)
    }
}
