/*
 * Triggers the fragment's product reload whenever it is invoked, taking no arguments.
 */
package com.galvelix.deichmannapp.product.detail.presentation

internal class ReloadProductAction(
    private val fragment: ProductDetailFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.reloadProduct()
    }
}
