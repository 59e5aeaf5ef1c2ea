/*
 * Wraps an owner producer; each call runs the producer again, and this class caches nothing.
 */
package com.galvelix.deichmannapp.cart.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplier(
  private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
