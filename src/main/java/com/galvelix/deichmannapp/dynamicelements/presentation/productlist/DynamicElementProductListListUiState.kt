/*
 * Sealed set of five states for a product list's items, so a when over it can check every case.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class DynamicElementProductListListUiState {

    object None : DynamicElementProductListListUiState()

    object Empty : DynamicElementProductListListUiState()

    /**
     * Loading still carries items, typed as the Loading item variant, not Success.
     */
    data class Loading(
        val loadingProductItems: List<DynamicElementProductListListItem.Loading>
    ) : DynamicElementProductListListUiState()

    data class Error(
        val failure: Failure
    ) : DynamicElementProductListListUiState()

    data class Success(
        val productItems: List<DynamicElementProductListListItem.Success>
    ) : DynamicElementProductListListUiState()
}
