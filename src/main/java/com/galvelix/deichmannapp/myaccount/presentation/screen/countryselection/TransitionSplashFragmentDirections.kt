/*
 * Builds the argument-free action from the transition splash to onboarding, wrapping its
 * navigation id in NavDirections.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.R

class TransitionSplashFragmentDirections private constructor() {
    companion object {
        fun actionTransitionSplashToOnboarding(): NavDirections = ActionOnlyNavDirections(R.id.action_transition_splash_to_onboarding)
    }
}
