package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import android.view.View

/**
 * Enables [view] again when run, e.g. after a debounce delay.
 */
class ViewEnabler(private val view: View) : Runnable {
    /**
     * Meant to be posted after a click has disabled the view.
     */
    override fun run() {
        view.isEnabled = true
    }
}
