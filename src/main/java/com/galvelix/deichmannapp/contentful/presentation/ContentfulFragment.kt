/*
 * Shows one content page as a scrolling feed of dynamic elements, with an error screen in its
 * place when loading fails. onCreate reads and checks the fragment arguments and passes them to
 * ContentfulViewModel.init. onViewCreated then builds the list, collects feed state, and collects
 * navigation routes from both ContentfulViewModel and ProductListsViewModel, turning them into
 * NavController calls. Each product list state emission is reduced to feed element ids to hide and
 * sent back to ContentfulViewModel. Success states fill the adapter, and a refresh event in a
 * success state makes the product lists reload.
 */
package com.galvelix.deichmannapp.contentful.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.DashboardNavigationDirections
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.contentful.presentation.model.FeedContentState
import com.galvelix.deichmannapp.contentful.presentation.model.FeedRoute
import com.galvelix.deichmannapp.core.presentation.ParcelableWrapper
import com.galvelix.deichmannapp.core.presentation.error.showFailure
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.recyclerview.VerticalSpacingItemDecoration
import com.galvelix.deichmannapp.core.presentation.toExtras
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.dashboard.presentation.DashboardViewModel
import com.galvelix.deichmannapp.databinding.ContentfulFragmentBinding
import com.galvelix.deichmannapp.discover.presentation.VerticalScrollPositionPublishingLinearLayoutManager
import com.galvelix.deichmannapp.dynamicelements.domain.models.ContentPageId
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.DynamicContentFeedAdapter
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.extractProductListElementsToHide
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.AllTilesFragmentArgs
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailFragmentArgs
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.occ.bridge.android.core.exception.Failure
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import androidx.navigation.fragment.NavHostFragment

@AndroidEntryPoint
class ContentfulFragment :
    Hilt_ContentfulFragment(R.layout.contentful_fragment) {

    private val binding by viewBinding(ContentfulFragmentBinding::bind)

    /**
     * Scoped to this fragment, so each instance gets its own feed state.
     */
    internal val viewModel: ContentfulViewModel by viewModels()

    /**
     * Also fragment scoped; it is initialised in onViewCreated with the base store held in
     * viewModel's feed state.
     */
    private val productListsViewModel: ProductListsViewModel by viewModels()

    /**
     * Scoped to the activity, so it is shared with any other fragment of that activity that asks
     * for DashboardViewModel.
     */
    internal val dashboardViewModel: DashboardViewModel by activityViewModels()

    /**
     * Stays null when the base store argument is absent, and that null is passed on to
     * viewModel.init.
     */
    private var argumentBaseStore: BaseStore? = null

    /**
     * Both lateinit values are set in onCreate; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var argumentContentPageId: String
    private lateinit var argumentTrackingLocation: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments, or a missing key, fail fast with IllegalArgumentException carrying
        // the message below, before any view exists.
        argumentContentPageId = requireNotNull(arguments?.getString(ARG_CONTENT_PAGE_ID)) {
            "Argument CONTENT_PAGE_ID must not be null."
        }
        require(argumentContentPageId.isNotBlank()) {
            "Argument CONTENT_PAGE_ID must not be blank."
        }

        // The bundle holds the store's category code as written by newInstance, mapped back here;
        // no key gives null.
        argumentBaseStore =
            arguments?.getString(ARG_BASE_STORE)?.let { BaseStore.fromCategoryCode(it) }

        argumentTrackingLocation = requireNotNull(arguments?.getString(ARG_TRACKING_LOCATION)) {
            "Argument TRACKING_LOCATION must not be null."
        }
        require(value = argumentTrackingLocation.isNotBlank()) {
            "Argument TRACKING_LOCATION must not be blank."
        }

        // Must run in onCreate, before onViewCreated reads feedState.baseStore to initialise
        // productListsViewModel.
        viewModel.init(
            location = argumentTrackingLocation,
            contentPageId = ContentPageId(argumentContentPageId),
            baseStore = argumentBaseStore
        )
    }

    override fun onResume() {
        super.onResume()
        // Starts each resume with the list shown and the error screen hidden; a later Error
        // emission from observeOutputs switches them back.
        binding.feedErrorScreenView.isVisible = false
        binding.contentFeedRecyclerView.isVisible = true
        viewModel.refreshLastViewedProducts()
        // This check reads rawContent, while observeOutputs renders content. A load is asked for
        // only when the last raw result was an error or had no items, so a filled feed is kept
        // across resumes.
        if (viewModel.feedState.value.rawContent is FeedContentState.Error ||
            viewModel.feedState.value.rawContent.dynamicElementItems.isEmpty()
        ) {
            viewModel.loadContentPage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must come before observeOutputs, because showFeedElements casts the
        // RecyclerView adapter to DynamicContentFeedAdapter and throws if it is not yet set.
        initViews()
        with(viewModel) {
            observeOutputs(this)
            observeRoutes(this)
            loadContentPage()
        }
        with(productListsViewModel) {
            observeRoutes(this)
            // Reads the base store from feed state that viewModel.init filled in during onCreate.
            init(baseStore = viewModel.feedState.value.baseStore.requireInitialisedValue())
            // Each emission maps the product list states to element ids via
            // extractProductListElementsToHide. Collection runs only while the view lifecycle is
            // at least STARTED, and the view lifecycle scope cancels it when the view is
            // destroyed.
            state.onEach { productListsState ->
                viewModel.onHideElementsRequest(
                    contentFeedElementIdsToHide = extractProductListElementsToHide(
                        productListsStatesMap = productListsState
                    )
                )
            }.flowWithLifecycle(
                lifecycle = viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED
            ).launchIn(scope = viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Handles routes coming from product list elements. peekContent picks the branch without
     * taking the event; tryHandling then takes it, and a null result skips the action through the
     * safe calls.
     */
    private fun observeRoutes(productListsViewModel: ProductListsViewModel) {
        with(productListsViewModel) {
            LifecycleFlowObserver.startedObserver(
                lifecycleOwner = viewLifecycleOwner,
                flow = navigationRoutes
            ) { navRoute ->
                val route = navRoute.peekContent()
                when (route) {
                    is Route.SystemRoute -> {
                        (navRoute.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(
                            requireContext()
                        )
                    }

                    is FeedRoute -> {
                        // Only Deeplink, ProductDetail and SimpleProductList are acted on here;
                        // any other FeedRoute, or null from tryHandling, falls into else and does
                        // nothing.
                        when (val feedRoute = (navRoute.tryHandling() as FeedRoute?)) {
                            is FeedRoute.Deeplink ->
                                handleDeeplink(deeplink = feedRoute.deeplink)

                            is FeedRoute.ProductDetail -> {
                                // The transition name is the second part of the optional shared
                                // element pair; that pair also supplies the navigator extras
                                // below.
                                val args = ProductDetailFragmentArgs(
                                    colorVariantCode = feedRoute.colorVariantCode.id,
                                    transitionName = feedRoute.sharedElement?.second
                                )

                                // Product detail opens through rootNavController, while
                                // SimpleProductList uses the NavController found from this
                                // fragment.
                                rootNavController.navigate(
                                    R.id.product_detail,
                                    args.toBundle(),
                                    null,
                                    feedRoute.sharedElement?.toExtras()
                                )
                            }

                            is FeedRoute.SimpleProductList ->
                                NavHostFragment.findNavController(this@ContentfulFragment)
                                    .navigate(
                                        DashboardNavigationDirections
                                            .actionGlobalSimpleProductList(
                                                productReferences = feedRoute.productReferences.toTypedArray(),
                                                title = feedRoute.title
                                            )
                                    )

                            else -> Unit
                        }
                    }

                    else -> {
                        // Routes that are neither SystemRoute nor FeedRoute are only logged at
                        // info level.
                        Timber.i("Unknown route: $route")
                    }
                }
            }
        }
    }

    /**
     * Handles routes raised by the feed itself, with the same peek then tryHandling pattern as the
     * product list overload.
     */
    private fun observeRoutes(viewModel: ContentfulViewModel) {
        with(viewModel) {
            LifecycleFlowObserver.startedObserver(
                lifecycleOwner = viewLifecycleOwner,
                flow = navigationRoutes
            ) { navRoute ->
                val route = navRoute.peekContent()
                when (route) {
                    is Route.SystemRoute -> {
                        (navRoute.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(
                            requireContext()
                        )
                    }

                    is FeedRoute -> {
                        // The when has branches for each FeedRoute case it handles plus null,
                        // which is what tryHandling yields here when it gives nothing back.
                        when (val feedRoute = (navRoute.tryHandling() as FeedRoute?)) {
                            is FeedRoute.Deeplink -> {
                                // The settings deeplink is handled by the shared
                                // DashboardViewModel and never reaches handleDeeplink; every other
                                // deeplink string does.
                                when (feedRoute.deeplink) {
                                    "shopapp://settings" -> {
                                        dashboardViewModel.navigateToMyAccount()
                                    }

                                    else -> {
                                        handleDeeplink(deeplink = feedRoute.deeplink)
                                    }
                                }
                            }

                            is FeedRoute.ProductDetail -> {
                                // Unlike the product list route, no transitionName is set here,
                                // though the shared element extras are still passed to navigate.
                                val args = ProductDetailFragmentArgs(
                                    colorVariantCode = feedRoute.colorVariantCode.id
                                )

                                rootNavController.navigate(
                                    R.id.product_detail,
                                    args.toBundle(),
                                    null,
                                    feedRoute.sharedElement?.toExtras()
                                )
                            }

                            is FeedRoute.AllTiles ->
                                NavHostFragment.findNavController(this@ContentfulFragment)
                                    .navigate(
                                        R.id.action_global_all_tiles,
                                        AllTilesFragmentArgs(
                                            id = feedRoute.id,
                                            contentPageId = feedRoute.contentPageId
                                        ).toBundle()
                                    )

                            is FeedRoute.SimpleProductList ->
                                NavHostFragment.findNavController(this@ContentfulFragment)
                                    .navigate(
                                        DashboardNavigationDirections
                                            .actionGlobalSimpleProductList(
                                                productReferences = feedRoute.productReferences.toTypedArray(),
                                                title = feedRoute.title
                                            )
                                    )

                            is FeedRoute.CampaignInformation ->
                                rootNavController.navigate(
                                    MobileNavigationDirections
                                        .actionGlobalInfoText(
                                            title = requireContext().getString(
                                                R.string.home_cms_campaign_info_modal_title
                                            ),
                                            bodytext = ParcelableWrapper(feedRoute.infoText)
                                        )
                                )

                            is FeedRoute.TitleCardInformation ->
                                rootNavController.navigate(
                                    MobileNavigationDirections
                                        .actionGlobalInfoText(
                                            title = feedRoute.info.title,
                                            bodytext = ParcelableWrapper(feedRoute.info.body)
                                        )
                                )

                            // Null from tryHandling means nothing is done.
                            null -> Unit
                        }
                    }

                    else -> {
                        // Routes that are neither SystemRoute nor FeedRoute are only logged at
                        // info level.
                        Timber.i("Unknown route: $route")
                    }
                }
            }
        }
    }

    private fun initViews() {
        // Element actions in the feed go straight to viewModel.handleDynamicElementAction, which
        // may in turn emit the routes handled above.
        val adapter = DynamicContentFeedAdapter(
            actionHandler = viewModel::handleDynamicElementAction
        ).apply {
            // PREVENT_WHEN_EMPTY makes RecyclerView hold back restored scroll state until the
            // adapter has items, so a position saved before recreation is applied once the list is
            // submitted.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        with(binding.contentFeedRecyclerView) {
            // The scroll position callback is a no-op here.
            layoutManager = VerticalScrollPositionPublishingLinearLayoutManager(
                context = requireContext(),
                onScrollPositionChange = { }
            )
            this.adapter = adapter
            // One spacing_double pixel offset is given to VerticalSpacingItemDecoration for the
            // gaps between items.
            val verticalOffset =
                context.resources.getDimensionPixelOffset(R.dimen.spacing_double)
            addItemDecoration(
                VerticalSpacingItemDecoration(verticalOffset)
            )
            // Turns off item change animations for this list.
            itemAnimator = null
        }
    }

    /**
     * Renders feed state while the view is at least STARTED. Loading leaves whatever was last
     * shown in place.
     */
    private fun observeOutputs(viewModel: ContentfulViewModel) {
        viewModel.feedState
            .onEach { feedState ->
                val feedContentState = feedState.content
                when (feedContentState) {
                    is FeedContentState.Loading -> Unit
                    is FeedContentState.Success -> {
                        (activity as? ComponentActivity)?.reportFullyDrawn()
                        // reportFullyDrawn is called on every Success emission, and only when the
                        // host activity is a ComponentActivity.
                        showSuccess(state = feedContentState)
                    }

                    is FeedContentState.Error -> {
                        showError(failure = feedContentState.failure)
                    }
                }
            }
            .flowWithLifecycle(
                lifecycle = viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED
            )
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Swaps the list for the error screen; its retry action calls loadContentPage again, whose
     * result comes back through feedState.
     */
    internal fun showError(failure: Failure) {
        binding.contentFeedRecyclerView.isVisible = false
        binding.feedErrorScreenView.isVisible = true
        binding.feedErrorScreenView.showFailure(failure = failure) {
            viewModel.loadContentPage()
        }
    }

    private fun showFeedElements(dynamicElementItems: List<DynamicContentFeedElement>) {
        // The cast relies on initViews having set a DynamicContentFeedAdapter.
        val adapter = binding.contentFeedRecyclerView.adapter as DynamicContentFeedAdapter
        adapter.submitList(dynamicElementItems)
    }

    /**
     * Also called on its own as an internal method, so it sets both views' visibility itself
     * instead of relying on onResume.
     */
    internal fun showSuccess(state: FeedContentState.Success) {
        binding.feedErrorScreenView.isVisible = false
        binding.contentFeedRecyclerView.isVisible = true
        // The product lists reload only when the state carries a refresh event and tryHandling
        // returns a value for it.
        state.wasRefreshOneTimeEvent?.tryHandling()?.run {
            productListsViewModel.reloadLists()
        }
        showFeedElements(dynamicElementItems = state.dynamicElementItems)
    }

    companion object {
        /**
         * A public tag constant; its uses are outside this file.
         */
        const val FRAGMENT_TAG = "ContentfulFragment"

        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        private const val ARG_CONTENT_PAGE_ID = "contentPage"
        private const val ARG_TRACKING_LOCATION = "trackingLocation"
        private const val ARG_BASE_STORE = "baseStore"

        /**
         * Both strings must be non-blank or onCreate throws. The base store is stored as its
         * baseCategoryCode, so a null store writes a null value and onCreate reads it back as
         * null.
         */
        fun newInstance(
            trackingLocation: String,
            contentPageId: String,
            baseStore: BaseStore? = null
        ) = ContentfulFragment().apply {
            arguments = bundleOf(
                ARG_CONTENT_PAGE_ID to contentPageId,
                ARG_TRACKING_LOCATION to trackingLocation,
                ARG_BASE_STORE to baseStore?.baseCategoryCode
            )
        }
    }
}
