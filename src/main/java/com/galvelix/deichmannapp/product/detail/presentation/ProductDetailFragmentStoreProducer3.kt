/*
 * Looks up the ViewModelStore through the Lazy owner on each call, delaying owner resolution until
 * the store is needed.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ProductDetailFragmentStoreProducer3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
