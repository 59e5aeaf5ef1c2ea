/*
 * Receives each product list load result, reports failures, and then stores the result as the UI
 * state of its element in the view model. An Error result is logged with its throwable and sent to
 * crash tracking as a non-fatal error before the state update. Every emitted value, failed or not,
 * is then written to the view model under its element id, tagged with this collector's list type.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import com.galvelix.deichmannapp.tracking.FailureTrackingException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class LoadProductsCollector(
    private val viewModel: ProductListsViewModel,
    private val productListType: ProductListType,
) : FlowCollector<ProductListLoadResult> {
    override suspend fun emit(value: ProductListLoadResult) {
        if (value.productListUiState is DynamicElementProductListListUiState.Error) {
            val errorMessage = "ProductListsViewModel: Failed to load products: ${value.productListUiState.failure}"
            Timber.e(value.productListUiState.failure.throwable, errorMessage)
            viewModel.crashTracking.sendNonFatalError(
                FailureTrackingException(
                    buildString {
                        // errorMessage always starts with a fixed non-blank prefix, so this first
                        // line is always written.
                        errorMessage.takeUnless { it.isBlank() }?.let { appendLine(it) }
                        append("Failure: ${value.productListUiState.failure}")
                    },
                    value.productListUiState.failure.throwable,
                ),
            )
        }

        viewModel.updateState(
            productListElementId = value.productListElementId,
            state = DynamicElementProductListUiState(
                productListType = productListType,
                productListListUiState = value.productListUiState,
                products = value.products,
            ),
        )
    }
}
