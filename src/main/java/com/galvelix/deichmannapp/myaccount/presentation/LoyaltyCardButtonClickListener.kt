/*
 * Click handler for the loyalty card button that calls showLoyaltyCard on the account view model.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import android.view.View

internal class LoyaltyCardButtonClickListener(private val fragment: MyAccountFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.showLoyaltyCard()
    }
}
