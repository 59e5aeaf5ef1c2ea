/*
 * Restricts a TabLayout to TabItem children: every addView overload hands a TabItem on to
 * TabLayout and silently drops any other view, including null.
 */
package com.galvelix.deichmannapp.core.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout

class TabItemOnlyTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TabLayout(context, attrs, defStyle) {

    /**
     * The same check is repeated in each overload, so whichever addView variant is called, in code
     * or while the layout is inflated from XML, a child that is not a TabItem is ignored rather
     * than added.
     */
    override fun addView(child: View?) {
        if (child is TabItem) {
            super.addView(child)
        }
    }

    override fun addView(child: View?, index: Int) {
        if (child is TabItem) {
            super.addView(child, index)
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child is TabItem) {
            super.addView(child, params)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is TabItem) {
            super.addView(child, index, params)
        }
    }

    override fun addView(child: View?, width: Int, height: Int) {
        if (child is TabItem) {
            super.addView(child, width, height)
        }
    }
}
