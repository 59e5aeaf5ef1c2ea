/*
 * Calls the wrapped lambda anew on each invoke; the owner returned is never cached.
 */
package com.galvelix.deichmannapp.cart.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(
    private val ownerProvider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider()
    }
}
