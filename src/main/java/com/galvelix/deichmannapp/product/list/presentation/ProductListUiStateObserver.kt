/*
 * Applies one ProductListUiState to the product-list screen: the toolbar sort item, filter button,
 * shimmer, list, swipe-refresh, error views and snackbar. It then refreshes the item-count title
 * and the filter-tag scroll listener. Each call rewrites these views from the state, except the
 * title, which also reads the adapter's current item count.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.core.view.isVisible
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.hide
import com.galvelix.deichmannapp.core.utils.show
import com.galvelix.deichmannapp.product.list.presentation.adapter.ProductListAdapter
import com.galvelix.deichmannapp.product.list.presentation.model.ListState
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListUiState

internal class ProductListUiStateObserver(
    private val fragment: ProductListFragment,
    private val adapter: ProductListAdapter,
) {

    suspend operator fun invoke(state: ProductListUiState) {
        // If the toolbar menu or its sort item is missing, the sort state is not applied.
        fragment.binding.productListToolbar.menu?.findItem(R.id.product_list_sort)?.apply {
            isVisible = state.sortingState.isVisible()
            isEnabled = state.sortingState.isEnabled()
        }

        with(fragment.binding.productListFilterActionButton) {
            isVisible = state.filterState.isVisible()
            isEnabled = state.filterState.isEnabled()
        }

        with(fragment.binding.productListShimmerView.root) {
            // The shimmer shows only for ListState.Shimmer and the list only for
            // ListState.Visible; any other list state hides both.
            if (state.listState == ListState.Shimmer) show() else hide()
        }

        fragment.binding.productListRecyclerView.isVisible = state.listState == ListState.Visible


        // Pull-to-refresh is disabled while a full-screen error is shown, while the spinner
        // follows isRefreshIndicatorShown on its own.
        fragment.binding.productListContentSwipeRefreshLayout.isEnabled =
            state.fullScreenError == null
        fragment.binding.productListContentSwipeRefreshLayout.isRefreshing =
            state.isRefreshIndicatorShown

        if (state.fullScreenError != null) {
            // The error screen's retry action calls adapter.retry().
            fragment.showFullScreenError(state.fullScreenError) { adapter.retry() }
        } else {
            // With no full-screen error, both error views are hidden, which clears one left from
            // an earlier state.
            fragment.binding.noSearchResultsView.root.isVisible = false
            fragment.binding.productListErrorView.isVisible = false
        }

        // The snackbar is shown on every call whose state carries a non-blocking error.
        state.nonBlockingError?.let {
            fragment.showErrorSnackbar(it)
        }

        // The count passed here comes from the adapter, not from the state.
        fragment.updateItemCountTitle(adapter.itemCount, state)
        fragment.setScrollStateListenerToFilterTags()
    }
}
