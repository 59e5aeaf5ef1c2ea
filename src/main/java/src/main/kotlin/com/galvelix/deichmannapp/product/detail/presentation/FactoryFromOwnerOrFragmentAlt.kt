/*
 * Resolves a ViewModel factory from the lazily obtained owner when it supplies a default factory,
 * otherwise from the fragment's own default factory.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class FactoryFromOwnerOrFragmentAlt(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // Owners that do not implement HasDefaultViewModelProviderFactory make the cast null, so
        // the fragment factory is returned.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
