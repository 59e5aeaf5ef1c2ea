package com.galvelix.deichmannapp.myaccount.presentation.orders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.cart.presentation.model.VendorInformationArguments
import com.galvelix.deichmannapp.core.utils.compose
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.OrderDetailsFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderDetailsNavigation
import com.galvelix.sdk.models.OrderId
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the compose order details flow (details, then returning items) for the order in its
 * arguments. The order is loaded when the view is created; a failed load on a later step and the
 * back action of the first step close the screen.
 */
@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment(R.layout.order_details_fragment) {

    private val args: OrderDetailsFragmentArgs by navArgs()

    private val viewModel: OrderDetailsViewModel by viewModels()

    private val binding by viewBinding(OrderDetailsFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The compose callbacks only forward to these two actions, which are made once per view.
        val onError = OrderDetailsViewCreatedAction(this, 0)
        val onBack = OrderDetailsViewCreatedAction(this, 1)
        binding.orderDetailsContent.compose {
            OrderDetailsNavigation(
                viewModel = viewModel,
                args = args,
                onNavigateToVendorInfo = viewModel::onVendorClick,
                onError = { onError.invoke() },
                onBack = { onBack.invoke() },
            )
        }
        // Routes come from viewModel::onVendorClick, called when a vendor is tapped in the compose
        // flow.
        viewModel.navigationRoutes.onRoute<OrderDetailsRoute.VendorInformation> { route ->
            // As in the cart: without a vendor id there is no page to open.
            val vendor = route.vendor
            vendor.id?.let { vendorId ->
                rootNavController.navigate(
                    MobileNavigationDirections.actionGlobalVendorInformation(
                        VendorInformationArguments(
                            vendorId.value,
                            vendor.name,
                            "${vendor.address?.streetName} ${vendor.address?.streetNumber}",
                            "${vendor.address?.zipCode} ${vendor.address?.city}",
                            vendor.address?.country?.name,
                        )
                    )
                )
            }
        }
        // Only on first creation: after a configuration change the ViewModel still holds the
        // loaded order, so nothing is reloaded.
        if (savedInstanceState == null) viewModel.loadOrder(OrderId(args.orderId))
    }

    companion object {
        /** A step failed to load: back to the orders list. */
        @JvmStatic
        fun onLoadError(fragment: OrderDetailsFragment) {
            fragment.findNavController().popBackStack()
        }

        /**
         * Back from the first step leaves the whole flow.
         */
        @JvmStatic
        fun onBack(fragment: OrderDetailsFragment) {
            fragment.findNavController().popBackStack()
        }
    }
}
