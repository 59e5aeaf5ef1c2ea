/*
 * Wraps the view model as a two-argument function: a product click, made of a color variant code
 * and a shared-element view and string pair, is forwarded as is to the view model's product route
 * dispatch.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import android.view.View
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

internal class ProductClickFunction(
    private val viewModel: ProductListsViewModel,
) : Function2<ProductIdentifier.ColorVariantCode, Pair<View, String>, Unit> {
    override fun invoke(
        colorVariantCode: ProductIdentifier.ColorVariantCode,
        sharedElement: Pair<View, String>,
    ) {
        viewModel.dispatchRouteProductClick(colorVariantCode, sharedElement)
    }
}
