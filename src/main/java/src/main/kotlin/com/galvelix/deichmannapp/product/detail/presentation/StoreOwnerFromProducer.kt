/*
 * Calls the producer on every invoke and casts the result, so a null or non-owner result throws.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerFromProducer(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
