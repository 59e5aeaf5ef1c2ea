/*
 * Picks a ViewModel factory for a lazily created owner: the owner's default if it implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentOwnerFactoryProducer(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Example: an owner lacking the interface makes the as? cast give null, and the elvis
        // returns the fragment's factory.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
