/*
 * Supplies a fragment's default view-model creation extras, without arguments, as a function that
 * is evaluated on each invoke.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class AddToCartViewModelCreationExtras(
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        fragment.getDefaultViewModelCreationExtrasWithoutArgs()
}
