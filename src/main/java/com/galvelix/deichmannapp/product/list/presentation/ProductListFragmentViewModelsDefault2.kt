/*
 * Calls the wrapped owner producer on every invoke and caches nothing itself.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ProductListFragmentViewModelsDefault2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer.invoke()
}
