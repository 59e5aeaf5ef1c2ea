/*
 * Builds navigation directions for the country list screen; its one action leads to the transition
 * splash screen and carries no arguments.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection

import com.galvelix.deichmannapp.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class CountrySelectionListFragmentDirections private constructor() {
  companion object {
    public fun actionCountrySelectionListToTransitionSplash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_country_selection_list_to_transition_splash)
  }
}
