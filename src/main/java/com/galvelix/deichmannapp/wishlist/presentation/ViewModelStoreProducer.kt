/*
 * Returns the owner's ViewModelStore; the lazy owner is resolved on the first call and the same
 * owner is reused afterwards.
 */
package com.galvelix.deichmannapp.wishlist.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
