/*
 * Decides which CreationExtras a ViewModel receives, falling back from the optional producer to
 * the lazily resolved owner's defaults and then to an empty set.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ProductDetailFragmentExtrasProducer9(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras {
    // A null producer skips this line, so the owner-based fallback below is used.
    extrasProducer?.invoke()?.let { return it }
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
    else CreationExtras.Empty
  }
}
