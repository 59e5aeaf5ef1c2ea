/*
 * Returns the view-model store of the owner, which is resolved lazily on first use.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
