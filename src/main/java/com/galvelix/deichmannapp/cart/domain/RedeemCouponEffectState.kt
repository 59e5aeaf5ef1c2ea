/*
 * Wraps the effect state of a coupon redemption, yielding a Cart, in its own type so it can be
 * filtered by type.
 */
package com.galvelix.deichmannapp.cart.domain

import com.galvelix.deichmannapp.cart.data.EffectState
import com.galvelix.occ.bridge.android.commerce.model.Cart

data class RedeemCouponEffectState(override val state: EffectState<CartAction.RedeemCoupon, Cart>) :
    ActualCartEffectState<CartAction.RedeemCoupon, Cart>
