/*
 * Produces CreationExtras: a non-null result from the producer wins. Otherwise the lazy owner is
 * resolved, and its default extras are used when it provides them, else CreationExtras.Empty.
 */
package com.galvelix.deichmannapp.cart.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
  private val extrasProducer: (() -> CreationExtras)?,
  private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras = extrasProducer?.invoke()
    ?: owner.value.let { javaClass ->
      (javaClass as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
