package com.galvelix.deichmannapp.myaccount.presentation.countryselection

import com.galvelix.deichmannapp.R
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import androidx.navigation.NavDirections as Directions

/**
 * Holds the navigation action from this screen to the country list, and it cannot be instantiated.
 */
class CountrySelectionInfoFragmentDirections private constructor() {
  companion object {
    public fun actionCountrySelectionList(): Directions =
        ActionDirections(R.id.action_country_selection_list)
  }
}
