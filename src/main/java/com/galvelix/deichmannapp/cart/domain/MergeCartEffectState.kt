/*
 * Wraps the effect state of a merge-cart action, whose result type is Cart.
 */
package com.galvelix.deichmannapp.cart.domain

import com.galvelix.deichmannapp.cart.data.EffectState
import com.galvelix.occ.bridge.android.commerce.model.Cart

data class MergeCartEffectState(
    override val state: EffectState<CartAction.MergeCart, Cart>
) : ActualCartEffectState<CartAction.MergeCart, Cart>
