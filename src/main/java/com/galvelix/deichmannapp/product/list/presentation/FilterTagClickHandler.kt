/*
 * Forwards a clicked filter tag's key and value to the view model's handleFilterTagClick.
 */
package com.galvelix.deichmannapp.product.list.presentation

class FilterTagClickHandler(
    private val viewModel: ProductListViewModel,
) : (String, String) -> Unit {
    override fun invoke(
        key: String,
        value: String,
    ) {
        viewModel.handleFilterTagClick(key, value)
    }
}
