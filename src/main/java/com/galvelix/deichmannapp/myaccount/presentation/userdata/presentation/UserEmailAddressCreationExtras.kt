package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the [CreationExtras] producer for the user e-mail view model: the extras of
 * [extrasProducer] if given, else the default extras of the owner, else [CreationExtras.Empty].
 */
fun userEmailAddressCreationExtras(
    extrasProducer: (() -> CreationExtras)?,
    owner: Lazy<ViewModelStoreOwner>
): () -> CreationExtras = {
    extrasProducer?.invoke()
        ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
