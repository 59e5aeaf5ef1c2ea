/*
 * Shows a fixed set of products, passed in as navigation arguments, in a two-column grid with a
 * titled toolbar and an error view. When the view is created, it sets up the toolbar, subscribes
 * to the view model's navigation routes, attaches the adapter and observes the list state, and
 * only then asks the view model to load the references. Each state switches between the grid,
 * which shows either placeholder or loaded items, and the error view. Taps on products, wishlist
 * buttons and the ranking hint go to the view model, which answers with routes that this fragment
 * turns into navigation.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.ScrollToTop
import com.galvelix.deichmannapp.core.presentation.error.showFailure
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.navigateSafe
import com.galvelix.deichmannapp.core.presentation.toExtras
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.scrollToTop
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.SimpleProductListFragmentBinding
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailFragmentArgs
import com.galvelix.deichmannapp.product.list.presentation.ProductListGridItemDecoration
import com.galvelix.occ.bridge.android.core.exception.Failure
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SimpleProductListFragment : Hilt_SimpleProductListFragment(R.layout.simple_product_list_fragment), ScrollToTop {

    private val args: SimpleProductListFragmentArgs by navArgs()
    val viewModel: SimpleProductListViewModel by viewModels()
    private val binding by viewBinding(SimpleProductListFragmentBinding::bind)
    /**
     * The argument is converted to a new list on every read; the subtitle count, the first load
     * and the error retry all use it.
     */
    private val productReferences
        get() = args.productReferences.toList()

    /**
     * The adapter must exist before any state reaches updateState, because showLoading and
     * showSuccess cast the recycler's adapter to SimpleProductListAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExtraInsets()
        setupToolbar()
        initRoutes(viewModel)
        bindProductListRecyclerview()
        viewModel.simpleProductListState.observe(viewLifecycleOwner) { state -> updateState(state) }
        viewModel.init(productReferences)
    }

    private fun bindProductListRecyclerview() {
        with(binding.simpleProductListRecyclerView) {
            // The three callbacks are, in order, a product tap with its optional shared element, a
            // wishlist toggle with the new checked value, and the ranking hint tap as the trailing
            // lambda; each only forwards to the view model.
            adapter = SimpleProductListAdapter(
                { productListItem, sharedElement -> viewModel.handleProductClick(productListItem, sharedElement) },
                { listItem, isChecked -> viewModel.handleProductWishlistButtonClick(listItem, isChecked) },
            ) { viewModel.handleRankingHintClick() }
            addItemDecoration(
                ProductListGridItemDecoration(
                    context,
                    SimpleProductListAdapter.PRODUCT_LIST_ITEM_DECORATION_ADAPTER_INFORMATION_RESOLVER,
                    SimpleProductListAdapter.PRODUCT_LIST_ITEM_DECORATION_TYPE_RESOLVER,
                ),
            )
            // The span lookup reads view types from this same recycler's adapter, so it depends on
            // the adapter set above.
            layoutManager = GridLayoutManager(requireContext(), 2).apply { spanSizeLookup = SimpleProductListGridSpanSizeLookup(binding.simpleProductListRecyclerView) }
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.simpleProductListToolbar
        setupToolbarNavigation(toolbar)
        val title = binding.simpleProductListToolbarTitle
        // A null title falls back to the generic header string.
        title.text = args.title ?: getString(R.string.plp_fallback_header_title)
        // The reference count is passed twice: once to pick the plural form and once as the format
        // argument, so three references give the plural form filled with 3.
        binding.simpleProductListToolbarSubtitle.text = resources.getQuantityString(
            R.plurals.plp_subtitle_results,
            productReferences.size,
            productReferences.size,
        )
    }

    private fun initRoutes(viewModel: SimpleProductListViewModel) {
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.navigationRoutes) {
            // The route is inspected with peekContent first, but only the value returned by
            // tryHandling is acted on; when that value is null, nothing navigates.
            when (val route = it.peekContent()) {
                is Route.SystemRoute -> (it.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                is SimpleProductListRoute -> {
                    with(it.tryHandling() as SimpleProductListRoute? ?: return@startedObserver) {
                        when (this) {
                            is SimpleProductListRoute.ProductDetail -> rootNavController.navigateSafe(R.id.product_detail, ProductDetailFragmentArgs(colorVariantCode = colorVariantCode.id, transitionName = sharedElement?.second).toBundle(), null, sharedElement?.toExtras())
                            SimpleProductListRoute.ProductRankingHint -> rootNavController.navigateSafe(MobileNavigationDirections.actionGlobalProductRankingInfoText())
                        }
                    }
                }
                else -> Timber.wtf(route.toString())
            }
        }
    }

    private fun showError(failure: Failure) {
        with(binding) {
            simpleProductListErrorScrollView.isVisible = true
            // Retry reloads the same reference list that the fragment was opened with.
            simpleProductListErrorView.showFailure(failure) { viewModel.loadProducts(productReferences) }
            simpleProductListRecyclerView.isGone = true
        }
    }

    /**
     * Placeholder items go through the same adapter as real ones, so the grid keeps its layout
     * while loading.
     */
    private fun showLoading(loadingProducts: List<SimpleProductListItem>) {
        with(binding) {
            simpleProductListErrorScrollView.isGone = true
            simpleProductListErrorView.isGone = true
            simpleProductListRecyclerView.isVisible = true
            (simpleProductListRecyclerView.adapter as SimpleProductListAdapter).submitList(loadingProducts)
        }
    }

    private fun showSuccess(productItems: List<SimpleProductListItem>) {
        with(binding) {
            simpleProductListErrorScrollView.isGone = true
            simpleProductListErrorView.isGone = true
            simpleProductListRecyclerView.isVisible = true
            (simpleProductListRecyclerView.adapter as SimpleProductListAdapter).submitList(productItems)
        }
    }

    private fun updateState(state: SimpleProductListState) {
        when (state) {
            is SimpleProductListState.Loading -> showLoading(state.loadingProductItems)
            is SimpleProductListState.Success -> showSuccess(state.productItems)
            is SimpleProductListState.Error -> showError(state.failure)
            // None leaves whatever is currently displayed unchanged.
            SimpleProductListState.None -> Unit
        }
    }

    /**
     * Called through the ScrollToTop interface to bring the grid back to its first item.
     */
    override fun onScrollToTop() = binding.simpleProductListRecyclerView.scrollToTop()

    // The ranking hint spans the full row, all other items take one column.
    class SimpleProductListGridSpanSizeLookup(private val recyclerView: RecyclerView) : GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int) = when ((recyclerView.adapter as SimpleProductListAdapter).getItemViewType(position)) {
            R.layout.product_list_tile_shimmer_view,
            R.layout.product_tile_view,
            -> 1

            // Two matches the span count of the GridLayoutManager set in
            // bindProductListRecyclerview, so changing the column count there needs the same
            // change here.
            R.layout.product_list_ranking_hint_view -> 2

            else -> 1
        }
    }
}
