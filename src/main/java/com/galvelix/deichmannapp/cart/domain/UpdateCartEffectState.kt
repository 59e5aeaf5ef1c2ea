/*
 * Ties the cart effect state to update actions whose result is a cart that may be null.
 */
package com.galvelix.deichmannapp.cart.domain

import com.galvelix.deichmannapp.cart.data.EffectState
import com.galvelix.occ.bridge.android.commerce.model.Cart

data class UpdateCartEffectState(
    override val state: EffectState<CartAction.Update, Cart?>,
) : ActualCartEffectState<CartAction.Update, Cart?>
