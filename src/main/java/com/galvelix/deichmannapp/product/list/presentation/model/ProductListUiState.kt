/*
 * Immutable render state for the product list screen; each field has a default, so a bare
 * constructor means a hidden list, hidden filter and sorting, and no errors.
 */
package com.galvelix.deichmannapp.product.list.presentation.model

import com.galvelix.occ.bridge.android.core.exception.Failure

data class ProductListUiState(
	val isRefreshIndicatorShown: Boolean = false,
	val listState: ListState = ListState.Hidden,
	val filterState: ProductListActionState = ProductListActionState.Hidden,
	val sortingState: ProductListActionState = ProductListActionState.Hidden,
	val fullScreenError: Failure? = null,
	val nonBlockingError: Failure? = null,
)
