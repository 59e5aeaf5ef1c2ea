/*
 * Wraps the effect state of adding a product, whose result pairs the cart returned by the shop
 * with the product that was added.
 */
package com.galvelix.deichmannapp.cart.domain

import com.galvelix.deichmannapp.cart.data.EffectState
import com.galvelix.occ.bridge.android.commerce.model.Cart
import com.galvelix.occ.bridge.android.commerce.model.Product

data class AddProductEffectState(
    override val state: EffectState<CartAction.AddProduct, Result>,
) : ActualCartEffectState<CartAction.AddProduct, AddProductEffectState.Result> {

    data class Result(
        val cart: Cart,
        val addedProduct: Product,
    )

}
