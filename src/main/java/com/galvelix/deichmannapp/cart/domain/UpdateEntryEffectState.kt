/*
 * Ties the cart effect state to entry update actions, whose result type is a non-null cart.
 */
package com.galvelix.deichmannapp.cart.domain

import com.galvelix.deichmannapp.cart.data.EffectState
import com.galvelix.occ.bridge.android.commerce.model.Cart

data class UpdateEntryEffectState(
    override val state: EffectState<CartAction.UpdateEntry, Cart>,
) :
    ActualCartEffectState<CartAction.UpdateEntry, Cart>
