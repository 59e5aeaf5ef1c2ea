/*
 * Produces CreationExtras for view model creation, checking the optional producer first and
 * consulting the lazy owner only if there is no producer or it returns null.
 */
package com.galvelix.deichmannapp.cart.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the producer's extras if present, else the owner's default extras, else empty extras.
internal class OwnerCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val mExtras: CreationExtras?
        extrasProducer?.let { extrasProducer ->
            mExtras = extrasProducer()
            // A null result is not returned; control falls through to the owner check below.
            if (mExtras != null) {
                return mExtras
            }
        }
        // The owner is resolved only here, so it stays untouched whenever the producer supplies
        // extras.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
