/*
 * Shows the registration email info screen from its layout, then fills in its toolbar navigation
 * and its body text once the view exists. The body text comes from the injected LocaleProvider,
 * and the views are reached through a binding tied to the fragment's view.
 */
package com.galvelix.deichmannapp.user.presentation

import android.os.Bundle
import android.view.View
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.databinding.RegistrationEmailInfoFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationEmailInfoFragment :
    Hilt_RegistrationEmailInfoFragment(R.layout.registration_email_info_fragment) {

    @Inject
    lateinit var localeProvider: LocaleProvider

    private val binding by viewBinding { view -> RegistrationEmailInfoFragmentBinding.bind(view) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the base fragment finishes its own view setup before this one
        // touches the binding.
        super.onViewCreated(view, savedInstanceState)

        setupToolbarNavigation(binding.registrationEmailInfoToolbar)
        // The description is resolved per shop through localeProvider instead of being read
        // directly as a plain string resource.
        binding.registrationEmailInfoBodyView.text = localeProvider.getShopSpecificString(R.string.register_email_info_modal_description)
    }
}
