/*
 * Click handler for the login button that calls showLogin on the account view model.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import android.view.View

internal class LoginButtonClickListener(private val fragment: MyAccountFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.showLogin()
    }
}
