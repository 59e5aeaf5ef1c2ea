/*
 * Picks the CreationExtras for a view model held by a lazily resolved owner.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Creation extras producer used by viewModels()
class OwnerViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * The order is the caller's producer, then the owner's default extras if the owner has a
     * default factory, else CreationExtras.Empty; reading owner.value resolves the lazy owner.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
