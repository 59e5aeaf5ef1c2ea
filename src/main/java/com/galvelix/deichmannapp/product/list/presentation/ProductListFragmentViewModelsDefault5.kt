/*
 * Provides a ViewModel factory. The lazily resolved owner's default factory wins when the owner
 * implements HasDefaultViewModelProviderFactory, and otherwise the Fragment's
 * defaultViewModelProviderFactory is returned.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProductListFragmentViewModelsDefault5(val f: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke() = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: f.defaultViewModelProviderFactory
}
