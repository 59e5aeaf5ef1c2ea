package com.galvelix.deichmannapp.store.presentation.model

import com.galvelix.deichmannapp.product.availability.domain.model.ProductWithAvailabilityStatus
import com.galvelix.occ.bridge.android.core.exception.Failure

/**
 * Describes the loading state of [StoreStockModel]. Null means there is no
 * such info.
 */
sealed class StoreStockLoadingState {
    object Loading : StoreStockLoadingState()
    data class Error(val failure: Failure) : StoreStockLoadingState()
    /**
     * An empty list is the default, so a Success can be built before any size variants are known;
     * it still differs from a null state.
     */
    data class Success(val availableProductSizeVariants: List<ProductWithAvailabilityStatus> = emptyList()) : StoreStockLoadingState()
}
