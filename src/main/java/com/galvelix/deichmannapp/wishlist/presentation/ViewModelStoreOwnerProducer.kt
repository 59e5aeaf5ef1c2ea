/*
 * Function object that calls the wrapped owner producer on every invocation and returns its
 * result, with no caching.
 */
package com.galvelix.deichmannapp.wishlist.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
