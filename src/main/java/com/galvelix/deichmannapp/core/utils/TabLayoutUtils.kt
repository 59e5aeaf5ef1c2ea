/*
 * Gives every tab view a layout weight of 1 so the tabs share the width equally. The casts assume
 * child 0 is the tab strip holding LinearLayout-laid-out tabs.
 */
package com.galvelix.deichmannapp.core.utils

import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout

fun TabLayout.configureFullWidthTabs() {
    for (i in 0..<tabCount) {
        val tabs = getChildAt(0) as ViewGroup
        val tab = tabs.getChildAt(i)
        val mLayoutParams = tab.layoutParams as LinearLayout.LayoutParams
        mLayoutParams.weight = 1f
        tab.layoutParams = mLayoutParams
    }
}
