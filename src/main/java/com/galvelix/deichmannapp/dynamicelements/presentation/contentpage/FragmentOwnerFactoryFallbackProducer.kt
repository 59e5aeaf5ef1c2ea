/*
 * Resolves a ViewModel factory lazily, so the owner and factory are looked up only when a
 * ViewModel is first requested.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentOwnerFactoryFallbackProducer(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading ownerLazy.value creates the owner on first use; an owner that does not implement
     * HasDefaultViewModelProviderFactory leads to the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Prefers the owner's default factory and falls back to the fragment's own
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
