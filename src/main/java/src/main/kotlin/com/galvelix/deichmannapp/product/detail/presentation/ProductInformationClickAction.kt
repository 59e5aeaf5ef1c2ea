/*
 * Passes a selected product info page to the detail view model's information click handler,
 * reading the view model through the fragment on each call.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import com.galvelix.deichmannapp.product.detail.presentation.model.ProductInfoPage

internal class ProductInformationClickAction(
    private val fragment: ProductDetailFragment,
) : (ProductInfoPage) -> Unit {

    override fun invoke(page: ProductInfoPage) {
        fragment.productDetailViewModel.handleProductInformationClick(page)
    }
}
