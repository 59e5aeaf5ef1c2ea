/*
 * Hands each emitted value, cast to WishlistErrorState, to the fragment's showWishlistError, so it
 * is meant for flows of that type.
 */
package com.galvelix.deichmannapp.product.list.presentation

import kotlinx.coroutines.flow.FlowCollector

import com.galvelix.deichmannapp.product.list.presentation.model.WishlistErrorState

class WishlistErrorCollector<T : Any>(private val fragment: ProductListFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.showWishlistError(value as WishlistErrorState)
    }
}
