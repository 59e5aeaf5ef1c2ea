/*
 * Turns the product list's paging refresh load state into ProductListUiState values for the
 * screen. The adapter extension wraps the adapter in a ProductListAdapterStateDelegate that
 * exposes its item count and refresh states. The delegate extension then maps each refresh state,
 * reading the swipe-refresh flag through the provider at that moment. Loading, not loading and
 * error each yield a fixed mix of list, filter, sorting and error fields.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.paging.LoadState
import androidx.paging.LoadState.Error
import androidx.paging.LoadState.Loading
import androidx.paging.LoadState.NotLoading
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galvelix.deichmannapp.core.presentation.paging.failure
import com.galvelix.deichmannapp.product.list.presentation.adapter.ProductListAdapter
import com.galvelix.deichmannapp.product.list.presentation.model.ListState
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListActionState
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListUiState
import com.galvelix.occ.bridge.android.core.exception.CategoryFailure

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Both members are getters, so every read returns the adapter's item count and load state flow at
 * that moment rather than a captured value.
 */
fun ProductListAdapter.uiStateUpdates(refreshDataStateProvider: () -> Boolean): Flow<ProductListUiState> =
    object : ProductListAdapterStateDelegate {
        override val itemCount: Int get() = this@uiStateUpdates.itemCount
        override val refreshStateFlow: Flow<LoadState> get() = this@uiStateUpdates.loadStateFlow.map { loadState -> loadState.refresh }
    }.uiStateUpdates(refreshDataStateProvider)

fun ProductListAdapterStateDelegate.uiStateUpdates(
    refreshDataStateProvider: () -> Boolean,
): Flow<ProductListUiState> = refreshStateFlow.map { state -> produceStateUpdate(state, refreshDataStateProvider()) }

private fun ProductListAdapterStateDelegate.produceStateUpdate(loadState: LoadState, isRefreshing: Boolean): ProductListUiState = when (loadState) {
    is Loading -> {
        // During a pull-to-refresh the current items stay on screen; a load without refresh shows
        // the shimmer placeholder.
        val listState = if (isRefreshing) ListState.Visible else ListState.Shimmer
        val actionState = ProductListActionState.Disabled
        ProductListUiState(
            isRefreshIndicatorShown = isRefreshing,
            listState = listState,
            filterState = actionState,
            sortingState = actionState
        )
    }
    is NotLoading -> {
        val actionState = ProductListActionState.Enabled
        ProductListUiState(
            isRefreshIndicatorShown = false,
            listState = ListState.Visible,
            filterState = actionState,
            sortingState = actionState
        )
    }
    is Error -> {
        val failure = loadState.failure()
        // A failed pull-to-refresh keeps the already loaded items visible
        val showEmptyProducts = isRefreshing && itemCount > 0
        // For example, a failed refresh with 0 items and a failure other than EmptyCategory hides
        // filter and sorting and shows the failure full screen.
        val actionState = if (showEmptyProducts || failure is CategoryFailure.EmptyCategory) ProductListActionState.Enabled else ProductListActionState.Hidden
        ProductListUiState(
            isRefreshIndicatorShown = false,
            listState = if (showEmptyProducts) ListState.Visible else ListState.Hidden,
            filterState = actionState,
            sortingState = actionState,
            fullScreenError = if (showEmptyProducts) null else failure,
            nonBlockingError = if (showEmptyProducts) failure else null,
        )
    }
}

fun SwipeRefreshLayout.refreshDataStateProvider(): () -> Boolean = { isRefreshing }
