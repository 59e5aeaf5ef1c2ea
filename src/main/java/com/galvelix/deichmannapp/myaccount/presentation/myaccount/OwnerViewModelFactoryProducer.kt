/*
 * Chooses the factory for view models stored in a lazily resolved owner.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Factory producer used by viewModels()
class OwnerViewModelFactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Uses the owner's default factory when the owner provides one, otherwise the fragment's; for
     * example, an owner that is only a ViewModelStoreOwner falls back to the fragment.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
