/*
 * Forwards a product click, with its paired View and String for the shared element, to the view
 * model's handleProductClick.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.view.View

import com.galvelix.occ.bridge.android.commerce.model.Product

class ProductClickHandler(
    private val viewModel: ProductListViewModel,
) : (Product, Pair<View, String>) -> Unit {
    override fun invoke(
        product: Product,
        sharedElement: Pair<View, String>,
    ) {
        viewModel.handleProductClick(product, sharedElement)
    }
}
