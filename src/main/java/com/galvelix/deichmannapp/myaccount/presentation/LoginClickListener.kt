/*
 * Click handler that calls showLogin on the account view model and ignores the clicked view.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import android.view.View

internal class LoginClickListener(private val fragment: MyAccountFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.showLogin()
    }
}
