/*
 * Chooses CreationExtras in priority order: the extras producer if one is given, else the owner's
 * default extras when it implements HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 * The owner Lazy is resolved only when no producer is given.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProductListFragmentViewModelsDefault4(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
