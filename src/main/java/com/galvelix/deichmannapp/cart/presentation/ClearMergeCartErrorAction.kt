/*
 * Callback that calls clearMergeCartErrorAndReload on the given view model each time.
 */
package com.galvelix.deichmannapp.cart.presentation

internal class ClearMergeCartErrorAction(private val viewModel: CartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clearMergeCartErrorAndReload()
    }
}
