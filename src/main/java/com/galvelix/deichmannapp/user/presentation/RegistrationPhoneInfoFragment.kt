/*
 * Shows the phone number information screen. Once the view exists, it sets up the toolbar
 * navigation and fills the body with a shop-specific string from the injected LocaleProvider.
 */
package com.galvelix.deichmannapp.user.presentation

import android.os.Bundle
import android.view.View

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.RegistrationPhoneInfoFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationPhoneInfoFragment : Hilt_RegistrationPhoneInfoFragment(R.layout.registration_phone_info_fragment) {

    /**
     * The binding is tied to the fragment's view, so it is read only from onViewCreated onward.
     */
    private val binding: RegistrationPhoneInfoFragmentBinding by viewBinding(viewBindingFactory = RegistrationPhoneInfoFragmentBinding::bind)

    @Inject
    lateinit var localeProvider: LocaleProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarNavigation(binding.registrationPhoneInfoToolbar)
        // The text comes from getShopSpecificString rather than a fixed layout string, so it can
        // differ from one shop to another.
        binding.registrationPhoneInfoBodyView.text = localeProvider.getShopSpecificString(R.string.phone_number_info_text)
    }

}
