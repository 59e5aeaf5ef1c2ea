/*
 * Re-enables its view when run, ending the debounce that DebounceClickListener started.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.view.View

class DebounceReenableRunnable(val view: View) : Runnable {
    override fun run() {
        view.isEnabled = true
    }
}
