package com.galvelix.deichmannapp.core.presentation

/**
 * Contract for components that can be asked to scroll back to their top.
 */
interface ScrollToTop {

  fun onScrollToTop()
}
