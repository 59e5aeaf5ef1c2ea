/*
 * When run, starts the postponed enter transition on the container fragment that
 * getNavHostContainerFragment returns, so the call can be posted and run later.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.view.View
import com.galvelix.deichmannapp.core.utils.getNavHostContainerFragment

class PostponedEnterTransitionRunnable(
    private val view: View,
    private val fragment: ProductListFragment,
) : Runnable {
    override fun run() {
        fragment.getNavHostContainerFragment().startPostponedEnterTransition()
    }
}
