/*
 * Builds the argument-free action from the country list to the transition splash screen, wrapped
 * as NavDirections.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.R

class CountrySelectionListFragmentDirections private constructor() {
    companion object {
        fun actionCountrySelectionListToTransitionSplash(): NavDirections = ActionOnlyNavDirections(R.id.action_country_selection_list_to_transition_splash)
    }
}
