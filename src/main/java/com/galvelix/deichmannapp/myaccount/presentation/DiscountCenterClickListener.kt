/*
 * Click handler that asks the account view model to open the discount center.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import android.view.View

internal class DiscountCenterClickListener(private val fragment: MyAccountFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.showDiscountCenter()
    }
}
