/*
 * Maps each emitted coupons state onto the coupons row's badge. A success shows a badge with the
 * count of active coupons, while a zero count or any other state clears the image.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import kotlinx.coroutines.flow.FlowCollector
import com.galvelix.deichmannapp.core.utils.time.calculateDaysLeft
import com.galvelix.deichmannapp.databinding.MyAccountFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.models.CouponsState

internal class CouponsStateCollector<T>(
    private val fragment: MyAccountFragment,
    private val binding: MyAccountFragmentBinding,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Throws ClassCastException if an emitted value is not a CouponsState.
        val state = value as CouponsState
        when (state) {
            is CouponsState.Success -> {
                // A coupon counts as active when calculateDaysLeft on its expiration date gives
                // zero or more. For example, days-left values 3, 0 and -2 give a count of 2.
                val activeCoupons = state.coupons.count {
                    calculateDaysLeft(it.expirationDate) >= 0
                }
                if (activeCoupons > 0) {
                    val context = fragment.requireContext()
                    val badgeDrawable = fragment.createCouponBadgeDrawable(context, activeCoupons)
                    binding.myAccountDataView.myCoupons.setActionImage(badgeDrawable)
                } else {
                    binding.myAccountDataView.myCoupons.setActionImage(null)
                }
            }

            else -> binding.myAccountDataView.myCoupons.setActionImage(null)
        }
    }
}
