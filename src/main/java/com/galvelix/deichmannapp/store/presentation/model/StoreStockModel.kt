package com.galvelix.deichmannapp.store.presentation.model

import com.galvelix.deichmannapp.store.domain.model.StoreUiModel

/**
 * Represents store with loading state. Null loading state means there is no
 * such info.
 */
data class StoreStockModel(val store: StoreUiModel,
                           val loadingState: StoreStockLoadingState? = null) {
    companion object {
        /**
         * Sets Loading so the store can be shown while its stock is still being fetched.
         */
        fun loading(store: StoreUiModel) = StoreStockModel(store, StoreStockLoadingState.Loading)

        /**
         * No loading state at all is used for a store without stock, which differs from Success
         * with an empty list.
         */
        fun noStock(store: StoreUiModel) = StoreStockModel(store)
    }
}
