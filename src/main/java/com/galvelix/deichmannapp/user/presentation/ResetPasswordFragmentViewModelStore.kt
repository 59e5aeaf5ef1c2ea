/*
 * Hands back the owner's ViewModelStore, resolving the owner lazy on the first call.
 */
package com.galvelix.deichmannapp.user.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ResetPasswordFragmentViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
