/*
 * Dialog click listener that starts logout on the fragment's view model, ignoring the dialog and
 * button index.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import android.content.DialogInterface

internal class LogoutClickListener(private val fragment: MyAccountFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.performLogout()
    }
}
