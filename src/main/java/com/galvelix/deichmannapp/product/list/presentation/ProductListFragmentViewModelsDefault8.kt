/*
 * Gives the owner's ViewModelStore. The owner comes from the Lazy, so it is computed once and
 * shared by all calls.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProductListFragmentViewModelsDefault8(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
