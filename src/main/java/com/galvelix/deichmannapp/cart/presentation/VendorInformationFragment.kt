/*
 * Shows a vendor's name, address and image, taken from the navigation arguments, and passes close
 * and policy-button taps to the view model. The view model answers through navigation routes,
 * which this fragment turns into a back-stack pop or a navigation to the information screen. In
 * onViewCreated, views are filled and the route and image observers are registered before init is
 * called with the vendor code.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.ToolbarConfig
import com.galvelix.deichmannapp.core.utils.ImageUrl
import com.galvelix.deichmannapp.core.utils.debounceClickListener
import com.galvelix.deichmannapp.core.utils.glide.loadInto
import com.galvelix.deichmannapp.core.utils.setDebouncingOnClickListener
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.VendorInformationFragmentBinding
import com.galvelix.deichmannapp.information.presentation.InformationFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VendorInformationFragment : Hilt_VendorInformationFragment(R.layout.vendor_information_fragment) {

    /**
     * Typed navigation arguments, read lazily on first access; every use here goes through
     * vendorInformationArguments.
     */
    private val navArgs: VendorInformationFragmentArgs by navArgs()

    private val viewModel: VendorInformationViewModel by viewModels()

    /**
     * Binds to the fragment's existing root view rather than inflating a new layout.
     */
    private val binding: VendorInformationFragmentBinding by viewBinding {
        VendorInformationFragmentBinding.bind(it)
    }

    private fun initViews(binding: VendorInformationFragmentBinding) = with(binding) {
        vendorName.setText(navArgs.vendorInformationArguments.name)
        // Each address line is hidden when its value is null or blank, for example a street of "
        // ". The text is still set, so a hidden view keeps that value.
        vendorAddressStreet.isVisible = !navArgs.vendorInformationArguments.street.isNullOrBlank()
        vendorAddressStreet.setText(navArgs.vendorInformationArguments.street)
        vendorAddressCity.isVisible = !navArgs.vendorInformationArguments.city.isNullOrBlank()
        vendorAddressCity.setText(navArgs.vendorInformationArguments.city)
        vendorAddressCountry.isVisible = !navArgs.vendorInformationArguments.country.isNullOrBlank()
        vendorAddressCountry.setText(navArgs.vendorInformationArguments.country)
        // Closing is not handled here: the view model decides and answers with a Close route.
        vendorInformationToolbar.setNavigationOnClickListener(debounceClickListener { viewModel.onCloseClicked() })

        cancellationPolicyInfoButton.setDebouncingOnClickListener {
            viewModel.showLegalTermsAndConditions()
        }
        returnPolicyInfoButton.setDebouncingOnClickListener {
            viewModel.showReturnPolicy()
        }
    }

    private fun observeRoutes(viewModel: VendorInformationViewModel) {
        // Close pops only this fragment's own nav controller.
        viewModel.navigationRoutes.onRoute<VendorInformationRoutes.Close> {
            findNavController().popBackStack()
        }

        // Uses rootNavController with a global action, not this fragment's controller. The toolbar
        // title is resolved from route.titleRes, and no nav options or extras are passed.
        viewModel.navigationRoutes.onRoute<VendorInformationRoutes.ShowInformation> { route ->
            rootNavController.navigate(
                R.id.global_action_information,
                InformationFragmentArgs(
                    ToolbarConfig(getString(route.titleRes)),
                    route.legalPageType,
                ).toBundle(),
                null,
                null,
            )
        }
    }

    /**
     * A null URL hides the image view; any other URL shows it and loads the image into it.
     */
    private fun showVendorImage(vendorImageUrl: ImageUrl?) {
        if (vendorImageUrl == null) {
            binding.vendorImageView.isVisible = false
        } else {
            binding.vendorImageView.isVisible = true
            vendorImageUrl.loadInto(binding.vendorImageView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews(binding)
        observeRoutes(viewModel)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.vendorImageUrl.observe(viewLifecycleOwner, ::showVendorImage)
        // Called last, after the route and image observers are registered.
        viewModel.init(navArgs.vendorInformationArguments.vendorCode)
    }
}
