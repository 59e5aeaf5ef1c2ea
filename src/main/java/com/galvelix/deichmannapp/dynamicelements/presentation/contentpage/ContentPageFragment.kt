/*
 * Shows one content page as a feed, with the page id taken from the navigation arguments.
 * ContentPageViewModel provides the page state, navigation routes and one-time events.
 * ProductListsViewModel provides wishlist errors and the feed routes for product details and
 * lists. onViewCreated first builds the RecyclerView and refresh listener, then starts every
 * collector, and only after that calls init and loadContentPage. render switches between shimmer,
 * error view and feed, so only one of them is visible at a time.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.DashboardNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.contentful.presentation.model.ContentPageState
import com.galvelix.deichmannapp.contentful.presentation.model.FeedRoute
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.presentation.error.showFailure
import com.galvelix.deichmannapp.core.presentation.navigation.onRoute
import com.galvelix.deichmannapp.core.presentation.recyclerview.VerticalSpacingItemDecoration
import com.galvelix.deichmannapp.core.presentation.toExtras
import com.galvelix.deichmannapp.core.utils.observeInViewLifecycle
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.dashboard.presentation.DashboardViewModel
import com.galvelix.deichmannapp.databinding.ContentPageFragmentBinding
import com.galvelix.deichmannapp.dynamicelements.presentation.DynamicContentFeedAdapter
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailFragmentArgs
import com.galvelix.deichmannapp.product.list.presentation.model.WishlistErrorState
import com.galvelix.deichmannapp.tracking.Tracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContentPageFragment :
    Hilt_ContentPageFragment(R.layout.content_page_fragment) {

    @Inject
    lateinit var tracking: Tracking

    /**
     * Fragment-scoped view models live as long as this fragment, while dashboardViewModel is
     * scoped to the hosting activity and shared with it.
     */
    internal val contentPageViewModel: ContentPageViewModel by viewModels()
    internal val productListsViewModel: ProductListsViewModel by viewModels()
    internal val dashboardViewModel: DashboardViewModel by activityViewModels()

    /**
     * The contentPageId from these args is the page passed to init in onViewCreated.
     */
    private val args: ContentPageFragmentArgs by navArgs()

    internal val binding: ContentPageFragmentBinding by viewBinding { view -> ContentPageFragmentBinding.bind(view) }

    // Handles the feed navigation routes emitted by the product lists
    private fun ProductListsViewModel.observeRoutes() {
        // onRoute only receives navigationRoutes entries of type FeedRoute; product details open
        // on rootNavController, simple product lists on this fragment's own nav controller.
        onRoute<FeedRoute>(navigationRoutes) { route ->
            when (route) {
                is FeedRoute.Deeplink -> handleDeeplink(route.deeplink)
                is FeedRoute.ProductDetail -> rootNavController.navigate(
                    R.id.product_detail,
                    ProductDetailFragmentArgs(
                        route.colorVariantCode.id,
                        transitionName = route.sharedElement?.second
                    ).toBundle(),
                    null,
                    route.sharedElement?.toExtras()
                )
                is FeedRoute.SimpleProductList -> findNavController().navigate(
                    DashboardNavigationDirections.actionGlobalSimpleProductList(
                        route.productReferences.toTypedArray(),
                        route.title
                    )
                )
                // The product lists send no other feed routes.
                else -> Unit
            }
        }
    }

    // Handles the navigation routes emitted by the content page
    private fun ContentPageViewModel.observeRoutes() {
        // A new RouteEventHandler is built for each route, so it always uses the current context
        // and this fragment.
        observeInViewLifecycle(navigationRoutes) { RouteEventHandler(requireContext(), this@ContentPageFragment).handle(it) }
    }

    /*
        Start of the Screen State Handling
     */

    internal fun render(state: ContentPageState) = with(binding) {
        // The title is set for every state, including Loading and Error.
        contentPageToolbarTitle.text = state.pageTitle

        // The refresh spinner is only updated for a loaded feed; in the other states the swipe
        // layout is hidden, so its spinner value is left as it was.
        if (state.contentFeedState is ContentPageState.ContentFeedState.ContentFeed) {
            contentPageSwipeRefreshLayout.isRefreshing = state.isLoadingRefresh
        }

        // Each branch shows exactly one of shimmer, error view and swipe layout and hides the
        // other two.
        when (val contentFeedState = state.contentFeedState) {
            is ContentPageState.ContentFeedState.Loading -> {
                contentPageShimmerView.root.isVisible = true
                contentPageErrorView.isGone = true
                contentPageSwipeRefreshLayout.isGone = true
            }
            is ContentPageState.ContentFeedState.Error -> {
                contentPageShimmerView.root.isGone = true
                // The retry action reloads through refreshContentPage, the same call used by
                // pull-to-refresh.
                contentPageErrorView.showFailure(contentFeedState.failure) { contentPageViewModel.refreshContentPage() }
                contentPageSwipeRefreshLayout.isGone = true
            }
            is ContentPageState.ContentFeedState.ContentFeed -> {
                contentPageShimmerView.root.isGone = true
                contentPageErrorView.isGone = true
                // The cast depends on onViewCreated having set a DynamicContentFeedAdapter before
                // the first state is rendered.
                contentPageSwipeRefreshLayout.isVisible = true
                (contentFeedRecyclerView.adapter as DynamicContentFeedAdapter)
                    .submitList(contentFeedState.dynamicElementItems)
            }
        }
    }

    /*
        End of the Screen State Handling
     */

    /*
        Start of Wishlist related Stuff
    */

    internal fun showWishlistError(stateItem: WishlistErrorState, productListsViewModel: ProductListsViewModel) = when (stateItem) {
        is WishlistErrorState.Error -> {
            // The current snackbar is handed in and the returned one is kept for the next error.
            snackbar = binding.root.showErrorSnackbar(snackbar, stateItem.failure)
            // The wishlist state is reset after the error is shown, so the same Error is handled
            // once; Initial does nothing.
            productListsViewModel.resetWishlistState()
        }
        WishlistErrorState.Initial -> {/*no-op*/}
    }

    /*
        End of Wishlist related Stuff
    */

    override fun onResume() {
        super.onResume()

        // The last viewed products history is reloaded on every resume, including when returning
        // to this page from another screen.
        contentPageViewModel.refreshLastViewedProductsHistory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the state collectors below start, because render casts it.
        with(binding) {
            // Init the Content Feed RecyclerView
            setupToolbarNavigation(contentPageToolbar)
            contentFeedRecyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // Taps and other actions from feed items go to handleDynamicElementAction on the
                // content page view model.
                adapter = DynamicContentFeedAdapter(
                    actionHandler = contentPageViewModel::handleDynamicElementAction
                ).apply {
                    // The saved scroll position is only restored once the adapter has items, so it
                    // is not lost while the feed is still loading.
                    stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                }
                addItemDecoration(
                    VerticalSpacingItemDecoration(
                        middleSpacing = context.resources.getDimensionPixelOffset(R.dimen.spacing_double)
                    )
                )
                // Without an item animator, submitList updates rows without change animations.
                itemAnimator = null
            }

            // Init The SwipeRefreshLayout
            contentPageSwipeRefreshLayout.setOnRefreshListener {
                contentPageViewModel.refreshContentPage()
            }
        }

        // Collect Wishlist Errors without any view impact
        with(productListsViewModel) {
            // Wishlist errors only show a snackbar and do not change the page layout.
            observeInViewLifecycle(wishlistError) {
                showWishlistError(it, productListsViewModel)
            }

            // navigation Routes for Wishlist Inquiries
            observeRoutes()

            // The empty block keeps the product lists state collected while the view exists,
            // without rendering anything.
            observeInViewLifecycle(state) {}
        }

        with(contentPageViewModel) {
            // navigation Routes
            observeRoutes()

            // one - time View Events
            viewLifecycleOwner.lifecycleScope.launch {
                // flowWithLifecycle collects events only while the view is at least STARTED and
                // stops below that, so events are not handled while the page is in the background.
                events.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect(ContentPageEventCollector(this@ContentPageFragment))
            }

            // render mappedState
            val stateItemFlow = state.mapNotNull { stateItem ->
                // listComponent
                (stateItem.contentFeedState as? ContentPageState.ContentFeedState.ContentFeed)?.let { contentFeed ->
                    // valid stateItem
                    contentFeed.dynamicElementItems
                }
            }.distinctUntilChanged()
            // This collector has an empty body; the actual rendering happens in the state
            // collector below.
            observeInViewLifecycle(stateItemFlow) {}

            // render state
            observeInViewLifecycle(state) { render(it) }

            // init receives the fixed tracking location and the page id from args, with baseStore
            // left null; it runs after all collectors are in place.
            init(
                location = TRACKING_LOCATION,
                contentPageId = args.contentPageId,
                baseStore = null,
            )

            // Start Loading the Feed
            loadContentPage()
        }
    }

    companion object {
        /**
         * This value is used as the tracking location. init receives the real page id from args.
         */
        private const val TRACKING_LOCATION = "ContentPage"
    }
}
