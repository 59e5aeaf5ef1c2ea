/*
 * Lets a product click be passed around as a function value, sending the color variant code and
 * the view and name pair straight to the view model's product route dispatch.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.view.View
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

internal class ProductClickDispatcher(
    private val viewModel: CartViewModel
) : (ProductIdentifier.ColorVariantCode, Pair<View, String>) -> Unit {
    override fun invoke(
        p1: ProductIdentifier.ColorVariantCode,
        p2: Pair<View, String>
    ) {
        viewModel.dispatchRouteProductClick(p1, p2)
    }
}
