/*
 * Shows a paged two-column product list for a category, a search query or a deep link, and
 * connects it to a view model scoped to the product_list navigation graph. onViewCreated loads
 * category content when a category code is present, postpones the host container's enter
 * transition, registers observers and only then calls viewModel.init with the navigation
 * arguments. Paging data goes from viewModel.paging into the adapter. Adapter load states become
 * UI state, which ProductListUiStateObserver handles by calling back into the internal and public
 * methods here, such as updateItemCountTitle and showFullScreenError. Each new error snackbar
 * receives the current snackbar as previousSnackbar. Back navigation clears the category's saved
 * persistent state before navigating up.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat.Type
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.basestorebanner.presentation.ColoredParagraphViewModel
import com.galvelix.deichmannapp.categories.presentation.ContentfulPLPDataViewModel
import com.galvelix.deichmannapp.core.presentation.ScrollToTop
import com.galvelix.deichmannapp.core.presentation.button.BadgeExtendedFloatingActionButton
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.presentation.error.showFailure
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.navHostContainerFragment
import com.galvelix.deichmannapp.core.utils.observeInViewLifecycle
import com.galvelix.deichmannapp.core.utils.scrollToTop
import com.galvelix.deichmannapp.core.utils.setTranslateOnExtendedStateChange
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.ProductListFragmentBinding
import com.galvelix.deichmannapp.product.list.presentation.adapter.ProductListAdapter
import com.galvelix.deichmannapp.product.list.presentation.adapter.ProductListLoadAdapter
import com.galvelix.deichmannapp.product.list.presentation.model.ListState
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListUiState
import com.galvelix.deichmannapp.product.list.presentation.model.WishlistErrorState
import com.galvelix.occ.bridge.android.core.exception.CategoryFailure
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.exception.SearchFailure
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ProductListFragment :
    Hilt_ProductListFragment(R.layout.product_list_fragment),
    ScrollToTop {
    private val args: ProductListFragmentArgs by navArgs()
    /**
     * Scoped to the product_list graph's back stack entry, so every destination in that graph
     * shares this instance and it outlives this fragment's view.
     */
    internal val viewModel: ProductListViewModel by hiltNavGraphViewModels(R.id.product_list)
    internal val binding by viewBinding { view -> ProductListFragmentBinding.bind(view) }
    /**
     * Scoped to this fragment, unlike viewModel, so its state goes away together with the
     * fragment.
     */
    internal val contentfulPLPDataViewModel: ContentfulPLPDataViewModel by viewModels()
    private val coloredParagraphViewModel: ColoredParagraphViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Called before super.onViewCreated, so the toolbar's insets listener is already
        // registered when the base implementation runs.
        setInsets()
        super.onViewCreated(view, savedInstanceState)

        // With a null category code, as for a search, the slider and content loads are skipped and
        // only viewModel.init below runs.
        args.categoryCode?.let { categoryCode ->
            Timber.d("PLP categoryCode $categoryCode")
            viewModel.loadCategorySliderElements(categoryCode)
            contentfulPLPDataViewModel.loadContentfulElementsForProductListPage(categoryCode)
        }

        setupToolbar()
        // Holds the host container's enter transition. The doOnPreDraw block at the end of this
        // method releases it on the recycler's first pre-draw, so the transition starts once the
        // list is laid out.
        navHostContainerFragment.postponeEnterTransition()
        initRoutes()
        initViews()
        // The collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            ContentfulProductListLifecycleCollector(
                contentfulPLPDataViewModel.contentfulData, this@ProductListFragment, Lifecycle.State.STARTED, this@ProductListFragment
            )(this)
        }
        observeColoredParagraph()

        // NavController stores the launching intent under this key when the screen is opened from
        // a deep link. Otherwise the result is null and init receives a null data string.
        val intent = BundleCompat.getParcelable(requireArguments(), NavController.KEY_DEEP_LINK_INTENT, Intent::class.java)
        // Runs after initRoutes, initViews and the other observers are registered, so they are
        // already collecting when init starts emitting.
        viewModel.init(args.categoryCode, args.searchQuery, intent?.dataString, args.baseCategoryCode)

        binding.productListRecyclerView.doOnPreDraw {
            navHostContainerFragment.startPostponedEnterTransition()
        }
    }

    override fun onScrollToTop() {
        binding.productListRecyclerView.scrollToTop()
    }

    @Suppress("LongMethod")
    private fun setupToolbar() {
        binding.productListToolbar.apply {
            setupToolbarNavigation(this)
        }
        binding.productListToolbarTitle.apply {
            // Uses the fallback header when no list name was passed in the arguments.
            text = args.productListName ?: getString(R.string.plp_fallback_header_title)
        }
        binding.productListToolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.product_list_sort -> {
                    // The anchor is the sort menu item's own view, so the popup is placed at that
                    // item.
                    val anchorView = binding.productListToolbar.findViewById<View>(R.id.product_list_sort)!!
                    showSortingPopupWindow(anchorView)
                    true
                }
                else -> false
            }
        }
    }

    private fun showSortingPopupWindow(anchor: View) {
        // If no product list parameters are loaded yet, the popup gets an empty options list. A
        // chosen option goes straight to the view model.
        SortingPopupWindow(
            requireContext(),
            viewModel.currentProductListParameters?.sortingOptions.orEmpty(),
        ) { option ->
            viewModel.handleSortingOptionClick(option)
        }.show(anchor)
    }

    private fun initViews() {
        val filterButton =
            binding.productListFilterActionButton.apply {
                setTranslateOnExtendedStateChange()
                setOnClickListener { viewModel.handleFilterClick() }
            }
        val adapter = createAdapter()
        bindProductListRecyclerview(adapter, filterButton)
        binding.productListContentSwipeRefreshLayout.apply {
            // A pull to refresh reloads the paging source from its first page. The scroll-to-top
            // observer in createAdapter reacts when that refresh completes.
            setOnRefreshListener { adapter.refresh() }
            setColorSchemeColors(
                requireContext().getThemeColor(R.attr.colorPrimaryVariant2),
                requireContext().getThemeColor(R.attr.colorPrimary),
            )
        }
        observeUiStateChanges(adapter)

        viewModel.paging.observe(viewLifecycleOwner) {
            // Submitting with the view lifecycle ties paging collection to the view, not to the
            // fragment.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        viewModel.appliedFiltersCount.observe(viewLifecycleOwner) { count ->
            if (count > 0) {
                filterButton.getOrCreateBadge().number = count
            } else {
                filterButton.removeBadge()
            }
        }

        observeInViewLifecycle(viewModel.wishlistError) { errorState ->
            showWishlistError(errorState)
        }

        // The callback is enabled from the start and bound to the view lifecycle. While the view
        // exists, system back runs the same handler as the toolbar navigation icon.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        })

        binding.productListToolbar.setNavigationOnClickListener {
            handleBackPressed()
        }
    }

    internal fun showWishlistError(wishlistErrorState: WishlistErrorState) {
        when (wishlistErrorState) {
            is WishlistErrorState.Error -> {
                // Only the Error case shows a snackbar. Afterwards the view model is asked to
                // reset its wishlist state; the Initial case does nothing.
                snackbar =
                    binding.root.showErrorSnackbar(
                        previousSnackbar = snackbar,
                        failure = wishlistErrorState.failure,
                    )
                viewModel.resetWishlistState()
            }
            WishlistErrorState.Initial -> Unit
        }
    }

    internal fun showErrorSnackbar(failure: Failure) {
        snackbar =
            binding.root.showErrorSnackbar(
                previousSnackbar = snackbar,
                failure = failure,
            )
    }

    private fun createAdapter(): ProductListAdapter {
        val adapter =
            ProductListAdapter(
                onProductClick = ProductClickHandler(viewModel),
                onWishlistClick = WishlistClickHandler(viewModel),
                onRankingHintClick = RankingHintClickHandler(viewModel),
                onBannerInfoClick = BannerClickHandler(viewModel),
                onFilterTagClick = FilterTagClickHandler(viewModel),
                actionHandler = DynamicElementActionHandler(viewModel),
            )

        // Scroll back to the top after each finished refresh, except the first one
        LifecycleFlowObserver.startedObserver(
            viewLifecycleOwner,
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .drop(1),
        ) {
            // distinctUntilChangedBy ignores emissions where only the append or prepend state
            // changed, and the filter keeps only finished refreshes. For example, Loading →
            // NotLoading (dropped, first load) → Loading → NotLoading scrolls to position 0 after
            // the second refresh only.
            binding.productListRecyclerView.scrollToPosition(0)
        }

        // RecyclerView delays restoring its saved scroll position until the adapter has items.
        // This keeps the position from being lost on the empty adapter that exists before the
        // first page arrives.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        return adapter
    }

    @Suppress("LongMethod")
    private fun bindProductListRecyclerview(
        adapter: ProductListAdapter,
        filterButton: BadgeExtendedFloatingActionButton,
    ) {
        binding.productListRecyclerView.apply {
            // The footer shows the append load state, and its retry calls adapter.retry for the
            // failed page.
            this.adapter = adapter.withLoadStateFooter(ProductListLoadAdapter(adapter::retry))
            addItemDecoration(
                ProductListGridItemDecoration(
                    context = context,
                    productListAdapterInformationResolver = ProductListAdapter.PRODUCT_LIST_ITEM_DECORATION_ADAPTER_INFORMATION_RESOLVER,
                    productListDecorationTypeResolver = ProductListAdapter.PRODUCT_LIST_ITEM_DECORATION_TYPE_RESOLVER,
                ),
            )
            val gridLayoutManager =
                GridLayoutManager(requireContext(), 2).apply {
                    spanSizeLookup = ProductSpanSizeLookup(adapter)
                }
            layoutManager = gridLayoutManager
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        // Scrolling down (positive dy) shrinks the filter button, and scrolling up
                        // extends it. Events with dy == 0 leave it as it is.
                        if (dy > 0) {
                            filterButton.shrinkWhenExtended()
                        } else if (dy < 0) {
                            filterButton.extendWhenShrinked()
                        }
                    }
                },
            )
            // Keeps the list at the top when items are inserted at its start
            adapter.registerAdapterDataObserver(
                object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(
                        positionStart: Int,
                        itemCount: Int,
                    ) {
                        // Acts only when items are inserted at position 0 and the first item was
                        // fully visible, meaning the user was at the top. If the user had scrolled
                        // down, the position is left alone. The button is extended without
                        // animation to match the top position.
                        if (positionStart == 0 && gridLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            this@apply.scrollToPosition(0)
                            filterButton.extendImmediately()
                        }
                    }
                },
            )
        }
    }

    private fun observeUiStateChanges(adapter: ProductListAdapter) {
        // Adapter load states are combined with the swipe layout's refresh data state into a flow
        // of ProductListUiState.
        val dataStateChanges = adapter.uiStateUpdates(binding.productListContentSwipeRefreshLayout.refreshDataStateProvider())
        // Collects only while the view is at least STARTED, so UI updates pause in the background.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, dataStateChanges, ProductListUiStateObserver(this, adapter)::invoke)
    }

    /**
     * Sets the toolbar subtitle from the UI state. itemCount is the adapter's count; the shown
     * total comes from viewModel.itemCount.
     */
    internal fun updateItemCountTitle(
        itemCount: Int,
        state: ProductListUiState,
    ) {
        // With no search results, the subtitle always uses the plural for 0, whatever the counts
        // are.
        if (state.fullScreenError is SearchFailure.NoSearchResults) {
            binding.productListToolbarSubtitle.text = resources.getQuantityString(
                R.plurals.plp_subtitle_results,
                0,
                0,
            )
        } else {
            when (state.listState) {
                ListState.Visible -> {
                    with(viewModel.itemCount) {
                        when {
                            // Both counts must be positive. For example, 20 loaded items with a
                            // total of 134 shows the plural for 134. If either count is 0, the
                            // loading text is shown.
                            itemCount > 0 && this > 0 -> {
                                binding.productListToolbarSubtitle.text =
                                    resources.getQuantityString(
                                        R.plurals.plp_subtitle_results,
                                        this,
                                        this,
                                    )
                            }

                            else -> {
                                binding.productListToolbarSubtitle.setText(
                                    R.string.plp_subtitle_results_loading,
                                )
                            }
                        }
                    }
                }
                ListState.Shimmer, ListState.Hidden -> {
                    // During shimmer or while hidden, the loading text replaces the subtitle only
                    // when nothing is loaded. Otherwise the previous subtitle stays.
                    if (itemCount == 0) {
                        binding.productListToolbarSubtitle.setText(R.string.plp_subtitle_results_loading)
                    }
                }
            }
        }
    }

    private fun observeColoredParagraph() {
        // Requests the colored paragraph, then passes each emitted value to the product list view
        // model.
        coloredParagraphViewModel.updateColoredParagraph()
        observeInViewLifecycle(coloredParagraphViewModel.coloredParagraph) { coloredParagraph ->
            viewModel.initColorParagraph(coloredParagraph)
        }
    }

    private fun handleBackPressed() {
        // Clears saved state for the current category, which may be null, before leaving. Both
        // back paths run through here.
        viewModel.removeSavedPersistentForCurrentCategory(args.categoryCode)
        findNavController().navigateUp()
    }

    private fun initRoutes() {
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.navigationRoutes, RouteEventHandler(requireContext(), this)::handle)
    }

    private fun setInsets() {
        val toolbar = binding.productListToolbar
        // The toolbar takes the system bar insets as left, top and right padding, with bottom
        // padding fixed at 0. It returns the insets unchanged so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { _, insets ->
            val systemInsets = insets.getInsets(Type.systemBars())
            toolbar.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, 0)
            insets
        }
        setExtraInsets(Type.navigationBars())
    }

    fun showFullScreenError(
        failure: Failure,
        retryAction: (() -> Unit)?,
    ) {
        // Any visible snackbar is dismissed so it does not overlap the full-screen error.
        snackbar?.dismiss()

        when (failure) {
            is CategoryFailure.EmptyCategory -> {
                binding.noSearchResultsView.root.visibility = View.GONE
                binding.productListErrorView.showFailure(failure, null)
            }
            is SearchFailure.NoSearchResults -> {
                // No search results uses a dedicated view that shows the query and hides the
                // generic error view.
                binding.noSearchResultsView.root.visibility = View.VISIBLE
                binding.productListErrorView.visibility = View.GONE

                binding.noSearchResultsView.searchQueryView.text =
                    getString(
                        R.string.search_results_page_result_title,
                        failure.query,
                    )
            }
            else -> {
                // Every other failure uses the generic error view with the caller's retry action.
                binding.noSearchResultsView.root.visibility = View.GONE
                binding.productListErrorView.showFailure(failure, retryAction)
            }
        }
    }

    @Suppress("MagicNumber")
    fun setScrollStateListenerToFilterTags() {
        // If the filter tags container is not in the hierarchy yet, the lookup returns null and
        // nothing happens.
        binding.productListContentSwipeRefreshLayout.findViewById<RecyclerView>(R.id.filter_tags_container)?.apply {
            val scrollListener =
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        // Pull-to-refresh is disabled while the tags are being dragged, so a drag
                        // on them does not start a refresh. It is enabled again in any other
                        // scroll state.
                        binding.productListContentSwipeRefreshLayout.isEnabled = newState != RecyclerView.SCROLL_STATE_DRAGGING
                    }
                }
            // Removing all scroll listeners first keeps repeated calls from stacking duplicates.
            // It also removes any other listeners on that recycler.
            clearOnScrollListeners()
            addOnScrollListener(scrollListener)
        }
    }
}
