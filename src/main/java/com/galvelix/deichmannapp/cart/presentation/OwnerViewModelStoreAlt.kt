package com.galvelix.deichmannapp.cart.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStore of the lazily resolved owner.
internal class OwnerViewModelStoreAlt(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading the lazy value here resolves the owner on first use, so the owner must be available
     * by then.
     */
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
