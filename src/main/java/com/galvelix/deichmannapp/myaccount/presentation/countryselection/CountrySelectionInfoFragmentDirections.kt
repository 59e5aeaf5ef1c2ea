/*
 * Builds navigation directions for the country selection info screen; its one action leads to the
 * country list and carries no arguments.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection

import com.galvelix.deichmannapp.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class CountrySelectionInfoFragmentDirections private constructor() {
  companion object {
    public fun actionCountrySelectionList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_country_selection_list)
  }
}
