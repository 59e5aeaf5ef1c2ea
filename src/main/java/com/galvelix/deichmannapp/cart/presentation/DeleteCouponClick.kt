/*
 * Adapts a coupon delete click, given its voucher id, into the view model handler.
 */
package com.galvelix.deichmannapp.cart.presentation

import com.galvelix.sdk.models.VoucherId

internal class DeleteCouponClick(private val viewModel: CartViewModel) : (VoucherId) -> Unit {
    override fun invoke(voucherId: VoucherId) {
        viewModel.onDeleteCouponClick(voucherId)
    }
}
