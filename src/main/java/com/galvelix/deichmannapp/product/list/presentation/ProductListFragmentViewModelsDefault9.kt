/*
 * Returns the extras producer's result when a producer is present. Otherwise it falls back to the
 * owner's defaultViewModelCreationExtras if the owner implements
 * HasDefaultViewModelProviderFactory, and finally to CreationExtras.Empty.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProductListFragmentViewModelsDefault9(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
