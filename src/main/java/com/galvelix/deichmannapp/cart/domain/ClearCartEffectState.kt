/*
 * Wraps the effect state of a clear-cart action, whose result is Unit.
 */
package com.galvelix.deichmannapp.cart.domain

import com.galvelix.deichmannapp.cart.data.EffectState

data class ClearCartEffectState(
    override val state: EffectState<CartAction.Clear, Unit>
) : ActualCartEffectState<CartAction.Clear, Unit>
