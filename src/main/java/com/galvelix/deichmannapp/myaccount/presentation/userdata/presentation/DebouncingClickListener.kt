package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import android.view.View

class DebouncingClickListener(private val target: View, private val fragment: UserPersonalDataFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Blocks further clicks until the view is enabled again after 500 ms
        target.isEnabled = false
        // ViewEnabler runs on the view's handler after 500 ms; if the view is detached first, the
        // view stays disabled.
        target.postDelayed(ViewEnabler(target), 500)
        fragment.datePicker()
    }
}
