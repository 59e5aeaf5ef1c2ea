package com.galvelix.deichmannapp.product.list.presentation

import androidx.paging.LoadState
import kotlinx.coroutines.flow.Flow

interface ProductListAdapterStateDelegate {
    /**
     * Type Flow is used as shown; exposes refresh state alongside item count.
     */
    val refreshStateFlow: Flow<LoadState>
    val itemCount: Int
}
