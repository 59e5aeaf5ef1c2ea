/*
 * Builds the argument-free navigation action to the country list, the same action id the info
 * fragment navigates with directly.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.R

class CountrySelectionInfoFragmentDirections private constructor() {
    companion object {
        fun actionCountrySelectionList(): NavDirections = ActionOnlyNavDirections(R.id.action_country_selection_list)
    }
}
