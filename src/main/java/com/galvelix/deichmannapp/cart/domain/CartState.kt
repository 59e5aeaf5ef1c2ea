/*
 * Pairs the current cart, which may be null, with a list of effect states, each typed by a
 * CartAction. The list defaults to empty.
 */
package com.galvelix.deichmannapp.cart.domain

import com.galvelix.deichmannapp.cart.data.StateWithEffects
import com.galvelix.occ.bridge.android.commerce.model.Cart

data class CartState(
    val cart: Cart?,
    override val effectStates: List<ActualCartEffectState<out CartAction, *>> = listOf(),
) : StateWithEffects<CartAction, ActualCartEffectState<out CartAction, *>>
