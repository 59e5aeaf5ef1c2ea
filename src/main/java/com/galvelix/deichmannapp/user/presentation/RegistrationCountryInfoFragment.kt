/*
 * Shows an info screen that names the country of the currently selected shop. Hilt injects
 * appPreferences before the view is created. onViewCreated then reads the stored shop acronym,
 * maps it to a supported country's name resource and formats that name into the description text.
 */
package com.galvelix.deichmannapp.user.presentation

import android.os.Bundle
import android.view.View
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.RegistrationCountryInfoFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.toAppSupportedCountry
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationCountryInfoFragment : Hilt_RegistrationCountryInfoFragment(R.layout.registration_country_info_fragment) {

    @Inject
    lateinit var appPreferences: AppPreferences
    private val binding: RegistrationCountryInfoFragmentBinding by viewBinding { view ->
        RegistrationCountryInfoFragmentBinding.bind(view)
    }

    /**
     * If the acronym is null, maps to no supported country, or that country has no name resource,
     * the result falls back to an empty string, and the description is still formatted.
     */
    private fun getCountryStringBasedOnSelectedShop() =
        appPreferences.selectedShopAcronym.get()?.toAppSupportedCountry()?.nameResId?.let { getString(it) }
            ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The toolbar setup runs before the text is filled in; both use the binding, which is
            // only available once the view exists.
            setupToolbarNavigation(registrationCountryInfoToolbar)
            registrationCountryInfoBodyView.text = getString(
                R.string.register_country_selection_info_modal_description,
                getCountryStringBasedOnSelectedShop()
            )
        }
    }
}
