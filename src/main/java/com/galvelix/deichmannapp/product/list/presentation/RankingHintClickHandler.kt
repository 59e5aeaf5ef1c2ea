/*
 * Forwards a ranking hint click to the view model's handleProductRankingHintClick.
 */
package com.galvelix.deichmannapp.product.list.presentation

class RankingHintClickHandler(
    private val viewModel: ProductListViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.handleProductRankingHintClick()
    }
}
