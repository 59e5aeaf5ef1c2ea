/*
 * Provides creation extras: the given producer's extras when one exists, otherwise the lazily
 * created owner's defaults.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: with(ownerLazy.value) {
            // An owner without default factory support gives CreationExtras.Empty, which carries
            // no entries for a factory to read.
            if (this is HasDefaultViewModelProviderFactory) defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
