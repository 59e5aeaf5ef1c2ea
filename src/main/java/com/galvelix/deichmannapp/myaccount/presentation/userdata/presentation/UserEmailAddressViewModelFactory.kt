package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the factory producer for the user e-mail view model: the default factory of the owner
 * if it has one, else the default factory of this fragment.
 */
fun Fragment.userEmailAddressViewModelFactory(
    owner: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory = {
    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: defaultViewModelProviderFactory
}
