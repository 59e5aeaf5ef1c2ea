/*
 * Applies the coupons flag to the account screen. True shows the coupons row, sends its clicks to
 * the discount center and starts observing the login flag so the badge loads or clears. False only
 * hides the row.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.galvelix.deichmannapp.databinding.MyAccountFragmentBinding

internal class CouponsVisibilityObserver(
    private val binding: MyAccountFragmentBinding,
    private val fragment: MyAccountFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(invoke: Boolean) {
        if (invoke) {
            binding.myAccountDataView.myCoupons.isVisible = true
            binding.myAccountDataView.myCoupons.setOnClickListener(
                DiscountCenterClickListener(
                    fragment
                )
            )

            // The observer is bound to the fragment's view lifecycle owner, so it stops once that
            // view is destroyed.
            fragment.viewModel.isLoggedIn.observe(
                fragment.viewLifecycleOwner,
                Observer<Boolean>(
                    CouponsLoggedInObserver(fragment, binding)
                )
            )
        } else {
            binding.myAccountDataView.myCoupons.isVisible = false
        }
    }
}
