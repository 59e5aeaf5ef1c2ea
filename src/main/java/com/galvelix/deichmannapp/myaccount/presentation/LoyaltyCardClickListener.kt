/*
 * Click handler that asks the account view model to show the loyalty card, whichever view fired
 * it.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import android.view.View

internal class LoyaltyCardClickListener(private val fragment: MyAccountFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.showLoyaltyCard()
    }
}
