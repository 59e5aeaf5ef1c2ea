/*
 * Models loading a scanned product as Loading, Success carrying the Product, or Error carrying the
 * Failure.
 */
package com.galvelix.deichmannapp.scanner.presentation

import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class ScannerProductLoadUiState {
    object Loading : ScannerProductLoadUiState()
    data class Success(val product: Product) : ScannerProductLoadUiState()
    data class Error(val failure: Failure) : ScannerProductLoadUiState()

    /**
     * Exhaustive over all three states; only Loading yields true, so Success and Error both yield
     * false.
     */
    val isLoading: Boolean get() = when (this) {
        is Loading -> true
        is Error, is Success -> false
    }
}
