/*
 * Forwards every DynamicElementAction to the view model's handleDynamicElementAction, so it can be
 * passed wherever a (DynamicElementAction) -> Unit callback is taken.
 */
package com.galvelix.deichmannapp.product.list.presentation

import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction

class DynamicElementActionHandler(
    private val viewModel: ProductListViewModel,
) : (DynamicElementAction) -> Unit {
    override fun invoke(action: DynamicElementAction) {
        viewModel.handleDynamicElementAction(action)
    }
}
