/*
 * When run, starts the postponed enter transition of the fragment that getNavHostContainerFragment
 * returns for the cart fragment.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.view.View
import com.galvelix.deichmannapp.core.utils.getNavHostContainerFragment

class StartPostponedEnterTransitionRunnable(
  private val view: View,
  private val fragment: CartFragment,
) : Runnable {
  override fun run() {
    getNavHostContainerFragment(fragment).startPostponedEnterTransition()
  }
}
