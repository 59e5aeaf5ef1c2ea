/*
 * Supplies creation extras by calling the fragment's getDefaultViewModelCreationExtrasWithoutArgs
 * each time it is invoked.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ProductAvailabilityCreationExtrasProvider(
    private val fragment: Fragment,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        fragment.getDefaultViewModelCreationExtrasWithoutArgs()
}
