/*
 * Builds navigation directions for the transition splash screen; its one action leads from the
 * splash to onboarding and carries no arguments.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection

import com.galvelix.deichmannapp.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class TransitionSplashFragmentDirections private constructor() {
  companion object {
    public fun actionTransitionSplashToOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transition_splash_to_onboarding)
  }
}
