/*
 * Lets a product list's more click be passed as a function value, sending its title and product
 * references to the view model's dispatch.
 */
package com.galvelix.deichmannapp.cart.presentation

import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference

internal class ProductListMoreClickDispatcher(
    private val viewModel: CartViewModel
) : (String, List<ProductReference>) -> Unit {
    override fun invoke(title: String, products: List<ProductReference>) {
        viewModel.dispatchRouteMoreClick(title, products)
    }
}
