/*
 * Forwards a redeem coupon click to the cart view model.
 */
package com.galvelix.deichmannapp.cart.presentation

internal class RedeemCouponClick(private val viewModel: CartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onRedeemCouponClick()
    }
}
