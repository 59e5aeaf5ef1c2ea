/*
 * Serves as a no-argument factory producer, choosing which ViewModelProvider.Factory to use only
 * when invoked.
 */
package com.galvelix.deichmannapp.cart.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Prefers the owner's default factory and falls back to the fragment's.
internal class FragmentViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner here, so the owner need not exist when this object
        // is built.
        val owner = ownerDelegate.value
        // An owner without HasDefaultViewModelProviderFactory yields null from the safe cast, so
        // the fragment's factory is used.
        return ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory)
    }
}
