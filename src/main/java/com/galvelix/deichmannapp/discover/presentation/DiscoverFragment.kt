package com.galvelix.deichmannapp.discover.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.BottomNavigationItemDiscoverDirections
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.DiscoverFragmentBinding
import com.galvelix.deichmannapp.discover.presentation.model.DiscoverRoute
import dagger.hilt.android.AndroidEntryPoint

/**
 * The discover tab's frame: search, scanner and loyalty card entries above the feed. Its state
 * (which entries show) and its routes come from [DiscoverViewModel].
 */
@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment(R.layout.discover_fragment) {

    private val viewModel: DiscoverViewModel by viewModels()

    private val binding by viewBinding(DiscoverFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding()
        viewModel.discoverState.observeInViewLifecycle { state ->
            binding.scannerButton.isVisible = state.isScannerVisible
            binding.discoverScannerBanner.isVisible = state.isScannerBannerVisible
            binding.loyaltyCardButton.isVisible = state.isLoyaltyCardVisible
        }
        viewModel.navigationRoutes?.onRoute<DiscoverRoute> { route ->
            when (route) {
                DiscoverRoute.Search -> findNavController()
                    .navigate(BottomNavigationItemDiscoverDirections.actionDiscoverToSearchFromRight())
                DiscoverRoute.Scanner -> rootNavController.navigate(MobileNavigationDirections.actionGlobalScanner())
                DiscoverRoute.MaintenanceScreen -> findNavController()
                    .navigate(BottomNavigationItemDiscoverDirections.actionGlobalToMaintenance())
                is DiscoverRoute.LoyaltyCard -> findNavController().navigate(
                    BottomNavigationItemDiscoverDirections.actionGlobalLoyaltyCardBottomSheet(
                        customerNumber = route.customerNumber,
                        cardNumber = route.cardNumber,
                        fullName = route.fullName,
                        trackingSource = TRACKING_SOURCE
                    )
                )
            }
        }
    }

    private fun setupBinding() = with(binding) {
        searchViewClickTarget.setOnClickListener { viewModel.handleSearchClick() }
        searchImageView.setOnClickListener { viewModel.handleSearchClick() }
        scannerButton.setOnClickListener { viewModel.handleScannerClick() }
        cmsScannerBannerGuideButtonTitle.setOnClickListener { viewModel.handleScannerBannerClick() }
        loyaltyCardButton.setOnClickListener { viewModel.handleLoyaltyCardClick() }
        swipeToRefresh.setOnRefreshListener { refreshDiscoverOnRefresh() }
    }

    /**
     * Pull to refresh looks the loyalty card up again.
     */
    private fun refreshDiscoverOnRefresh() {
        viewModel.updateLoyaltyCardVisibility()
        binding.swipeToRefresh.isRefreshing = false
    }

    private companion object {
        const val TRACKING_SOURCE = "Discover"
    }
}
