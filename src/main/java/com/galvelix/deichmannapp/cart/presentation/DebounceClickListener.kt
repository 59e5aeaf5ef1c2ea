package com.galvelix.deichmannapp.cart.presentation

import android.view.View

/**
 * Disables the provided view for a specified period when it is clicked. Once this period is up, it
 * is then re-enabled.
 */
class DebounceClickListener(val target: View, val fragment: CartFragment) : View.OnClickListener {
    /**
     * Every click triggers checkout; only the 500 ms disable blocks double taps, and target, not
     * the clicked view, is toggled.
     */
    override fun onClick(v: View?) {
        target.isEnabled = false
        target.postDelayed(DebounceReenableRunnable(target), 500L)
        fragment.viewModel.onCheckoutClick()
    }
}
