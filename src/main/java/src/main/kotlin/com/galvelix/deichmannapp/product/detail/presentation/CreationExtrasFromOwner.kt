/*
 * Chooses creation extras in a fixed order: a caller-supplied producer wins, then the owner's
 * default extras, and empty extras last.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class CreationExtrasFromOwner(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer, or a null result from it, falls through to the owner.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners that offer no default factory also offer no default extras, so empty extras
            // are used.
            CreationExtras.Empty
        }
    }
}
