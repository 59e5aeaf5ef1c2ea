/*
 * Wraps the view model as a two-argument function that passes a product list id and its product
 * references to the view model's more-click route dispatch.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference

internal class ProductListMoreClickFunction(
    private val viewModel: ProductListsViewModel,
) : Function2<String, List<ProductReference>, Unit> {
    override fun invoke(
        productListId: String,
        productReferences: List<ProductReference>,
    ) = viewModel.dispatchRouteMoreClick(productListId, productReferences)
}
