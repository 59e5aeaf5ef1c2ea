/*
 * findCurrentFragment depends on FragmentStateAdapter's "f" plus item id tag, which equals
 * currentItem only while item ids are positions. requireAdapter throws when the adapter is absent
 * or of another type.
 */
package com.galvelix.deichmannapp.core.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

inline fun <reified T : Fragment> ViewPager2.findCurrentFragment(fragmentManager: FragmentManager): T? {
    return fragmentManager.findFragmentByTag("f$currentItem") as? T
}

inline fun <reified T : RecyclerView.Adapter<*>> ViewPager2.requireAdapter() =
    adapter as T
