/*
 * Passes each emitted wishlist error state to the detail fragment's showWishlistError.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import com.galvelix.deichmannapp.product.list.presentation.model.WishlistErrorState
import kotlinx.coroutines.flow.FlowCollector

class WishlistErrorCollector<T>(private val fragment: ProductDetailFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value or one of any other type makes this cast throw.
        fragment.showWishlistError(value as WishlistErrorState)
    }
}
