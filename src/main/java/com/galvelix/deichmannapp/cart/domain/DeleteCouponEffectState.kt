/*
 * Wraps the effect state of a delete-coupon cart action, whose result type is Cart.
 */
package com.galvelix.deichmannapp.cart.domain

import com.galvelix.deichmannapp.cart.data.EffectState
import com.galvelix.occ.bridge.android.commerce.model.Cart

data class DeleteCouponEffectState(
    override val state: EffectState<CartAction.DeleteCoupon, Cart>
) : ActualCartEffectState<CartAction.DeleteCoupon, Cart>
