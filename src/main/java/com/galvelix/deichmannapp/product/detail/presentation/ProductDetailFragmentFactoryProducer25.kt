/*
 * Yields a ViewModelProvider.Factory: the lazily resolved owner's default factory if it implements
 * HasDefaultViewModelProviderFactory, else the default factory of the held fragment.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ProductDetailFragmentFactoryProducer25(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    // Resolving the owner first means the fragment is consulted only as a fallback.
    val owner = ownerDelegate.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
  }
}
