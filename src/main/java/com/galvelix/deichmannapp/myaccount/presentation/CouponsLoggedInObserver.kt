/*
 * Handles changes to the logged-in flag for the coupons row: true asks the discount-center view
 * model for discounts, and false clears the row's action image.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import com.galvelix.deichmannapp.databinding.MyAccountFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.discounts.CouponIntent

internal class CouponsLoggedInObserver(
    private val fragment: MyAccountFragment,
    private val binding: MyAccountFragmentBinding,
) : Function1<Boolean, Unit> {

    override fun invoke(invoke: Boolean) {
        if (invoke) {
            fragment.discountCenterViewModel.onIntent(CouponIntent.GetDiscounts)
        } else {
            // Removes any coupon badge that an earlier coupons state had set.
            binding.myAccountDataView.myCoupons.setActionImage(null)
        }
    }
}
