/*
 * Adapts a product image click, with its shared element view and transition name pair, into the
 * view model's product image handler.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.view.View
import com.galvelix.occ.bridge.android.commerce.model.Product

internal class CartProductImageClick(private val viewModel: CartViewModel) : (Product, Pair<View, String>) -> Unit {
    override fun invoke(product: Product, sharedElement: Pair<View, String>) {
        viewModel.onProductImageClick(product, sharedElement)
    }
}
