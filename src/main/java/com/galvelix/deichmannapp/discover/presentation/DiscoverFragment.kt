/*
 * Wires the discover tab in onViewCreated: click listeners first, then observers for
 * DiscoverViewModel's state and routes, the feed list with its two route sources and the content
 * page state, and only then sets up and loads the content page. Tab-local screens open through
 * findNavController, while the scanner and product detail open through rootNavController. onResume
 * checks for a base store change each time the screen comes back.
 */
package com.galvelix.deichmannapp.discover.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvelix.deichmannapp.BottomNavigationItemDiscoverDirections
import com.galvelix.deichmannapp.DashboardNavigationDirections
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.contentful.presentation.model.ContentPageState.ContentFeedState
import com.galvelix.deichmannapp.contentful.presentation.model.FeedRoute
import com.galvelix.deichmannapp.core.presentation.error.showFailure
import com.galvelix.deichmannapp.core.utils.observeInViewLifecycle
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.DiscoverFragmentBinding
import com.galvelix.deichmannapp.discover.presentation.model.DiscoverRoute
import com.galvelix.deichmannapp.dynamicelements.presentation.DynamicContentFeedAdapter
import com.galvelix.deichmannapp.dynamicelements.presentation.contentpage.ContentPageViewModel
import com.galvelix.deichmannapp.dynamicelements.presentation.contentpage.RouteEventHandler
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

/**
 * The discover tab's frame: search, scanner and loyalty card entries above the feed. Its state
 * (which entries show) and its routes come from [DiscoverViewModel]; the feed of the stored base
 * store from [ContentPageViewModel].
 */
@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment(R.layout.discover_fragment) {

    /**
     * viewModels() ties all three view models to this fragment, so they outlive a recreated view
     * but not the fragment itself.
     */
    private val viewModel: DiscoverViewModel by viewModels()

    private val contentPageViewModel: ContentPageViewModel by viewModels()

    private val productListsViewModel: ProductListsViewModel by viewModels()

    private val binding by viewBinding(DiscoverFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding()
        // Each state sets three visibilities and reads nothing else.
        viewModel.discoverState.observeInViewLifecycle { state ->
            binding.scannerButton.isVisible = state.isScannerVisible
            binding.discoverScannerBanner.isVisible = state.isScannerBannerVisible
            binding.loyaltyCardButton.isVisible = state.isLoyaltyCardVisible
        }
        // The safe call skips DiscoverRoute handling entirely when navigationRoutes is null.
        viewModel.navigationRoutes?.onRoute<DiscoverRoute> { route ->
            when (route) {
                DiscoverRoute.Search -> findNavController()
                    .navigate(BottomNavigationItemDiscoverDirections.actionDiscoverToSearchFromRight())
                // The scanner action belongs to MobileNavigationDirections, so it is sent to
                // rootNavController, not the tab's controller.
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
        // The adapter is created with each view and forwards every dynamic element action to
        // contentPageViewModel; the cast in the state observer relies on it being a
        // DynamicContentFeedAdapter.
        binding.discoverContentFeedRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.discoverContentFeedRecyclerView.adapter =
            DynamicContentFeedAdapter(actionHandler = contentPageViewModel::handleDynamicElementAction)
        // A new RouteEventHandler is built for each content page route event, with the current
        // context and this fragment.
        observeInViewLifecycle(contentPageViewModel.navigationRoutes) { RouteEventHandler(requireContext(), this).handle(it) }
        // Only ProductDetail and SimpleProductList navigate; every other FeedRoute is ignored.
        // Product detail passes the color variant code's id as its argument.
        productListsViewModel.navigationRoutes.onRoute<FeedRoute> { route ->
            when (route) {
                is FeedRoute.ProductDetail ->
                    rootNavController.navigate(R.id.product_detail, ProductDetailFragmentArgs(route.colorVariantCode.id).toBundle())
                is FeedRoute.SimpleProductList -> findNavController().navigate(
                    DashboardNavigationDirections.actionGlobalSimpleProductList(route.productReferences.toTypedArray(), route.title)
                )
                else -> Unit
            }
        }
        contentPageViewModel.state.observeInViewLifecycle { state ->
            val feedState = state.contentFeedState
            // The refresh spinner is set from isLoadingRefresh on every emission.
            binding.swipeToRefresh.isRefreshing = state.isLoadingRefresh
            // Loading and error views show exactly for their feed states, so a ContentFeed state
            // hides both.
            binding.discoverLoadingView.isVisible = feedState is ContentFeedState.Loading
            binding.discoverErrorView.isVisible = feedState is ContentFeedState.Error
            if (feedState is ContentFeedState.Error) {
                // Retry from the error view calls refreshContentPage, the same reload pull to
                // refresh uses.
                binding.discoverErrorView.showFailure(feedState.failure) { contentPageViewModel.refreshContentPage() }
            }
            // Only a ContentFeed state replaces the list; while loading or in error the adapter
            // keeps its last items.
            if (feedState is ContentFeedState.ContentFeed) {
                (binding.discoverContentFeedRecyclerView.adapter as DynamicContentFeedAdapter)
                    .submitList(feedState.dynamicElementItems)
            }
        }
        // The base store setup is called before loadContentPage, and both are called again each
        // time the view is recreated.
        contentPageViewModel.initWithUserSelectedBaseStore(TRACKING_SOURCE)
        contentPageViewModel.loadContentPage()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen or from the background, so
        // the base store check repeats each time.
        contentPageViewModel.checkForBaseStoreChange()
    }

    private fun setupBinding() = with(binding) {
        // The search field's click target and its icon lead to the same handler.
        searchViewClickTarget.setOnClickListener { viewModel.handleSearchClick() }
        searchImageView.setOnClickListener { viewModel.handleSearchClick() }
        scannerButton.setOnClickListener { viewModel.handleScannerClick() }
        cmsScannerBannerGuideButtonTitle.setOnClickListener { viewModel.handleScannerBannerClick() }
        loyaltyCardButton.setOnClickListener { viewModel.handleLoyaltyCardClick() }
        swipeToRefresh.setOnRefreshListener { refreshDiscoverOnRefresh() }
    }

    /**
     * Pull to refresh looks the loyalty card up again and reloads the feed.
     */
    private fun refreshDiscoverOnRefresh() {
        viewModel.updateLoyaltyCardVisibility()
        // Cleared at once; it comes back on only if a later state emission has isLoadingRefresh
        // set.
        binding.swipeToRefresh.isRefreshing = false
        contentPageViewModel.refreshContentPage()
    }

    private companion object {
        /**
         * Passed both to initWithUserSelectedBaseStore and as the loyalty card sheet's
         * trackingSource.
         */
        const val TRACKING_SOURCE = "Discover"
    }
}
