package com.galvelix.deichmannapp.product.list.presentation

import Oc.j

interface ProductListAdapterStateDelegate {
    /**
     * Type j is used as shown; exposes refresh state alongside item count.
     */
    val refreshStateFlow: j
    val itemCount: Int
}
