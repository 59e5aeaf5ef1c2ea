/*
 * Supplies a ViewPager2 with one page per layout resource ID, each built as a
 * StaticContentFragment.
 */
package com.galvelix.deichmannapp.core.presentation.staticcontent

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Reading viewLifecycleOwner requires the parent's view to exist, so construct this only after the
 * parent's onCreateView.
 */
class StaticContentAdapter(
    parentFragment: Fragment,
    private val staticContentLayoutIds: List<Int>
) : FragmentStateAdapter(parentFragment.childFragmentManager, parentFragment.viewLifecycleOwner.lifecycle) {

    override fun getItemCount(): Int = staticContentLayoutIds.size

    override fun createFragment(position: Int): Fragment {
        val layoutResId = staticContentLayoutIds[position]
        return StaticContentFragment.newInstance(layoutResId)
    }

}
