/*
 * Returns the ViewModelStore of the owner, resolving the lazy owner on its first call.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Store producer used by viewModels()
class OwnerViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
