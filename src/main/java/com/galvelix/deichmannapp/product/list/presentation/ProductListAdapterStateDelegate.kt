package com.galvelix.deichmannapp.product.list.presentation

import kotlinx.coroutines.flow.Flow as j

interface ProductListAdapterStateDelegate {
    /**
     * Type j is used as shown; exposes refresh state alongside item count.
     */
    val refreshStateFlow: j
    val itemCount: Int
}
