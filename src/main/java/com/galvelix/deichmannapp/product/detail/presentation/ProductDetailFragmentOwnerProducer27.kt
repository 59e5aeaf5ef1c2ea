/*
 * Passes each call through to the wrapped owner producer; nothing is stored between calls here.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ProductDetailFragmentOwnerProducer27(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
  override operator fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
