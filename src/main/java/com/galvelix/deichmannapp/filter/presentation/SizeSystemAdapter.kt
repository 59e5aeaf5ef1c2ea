/*
 * Pages through size systems with ViewPager2, creating one SizeSystemFragment per
 * MultiselectFilter in list order. Using the child fragment manager ties the pages to the parent
 * fragment's lifecycle.
 */
package com.galvelix.deichmannapp.filter.presentation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galvelix.occ.bridge.android.commerce.model.Filter.MultiselectFilter

class SizeSystemAdapter(
        parentFragment: Fragment,
        private val sizeSystems: List<MultiselectFilter>) : FragmentStateAdapter(parentFragment.childFragmentManager, parentFragment.lifecycle) {

    override fun createFragment(position: Int): Fragment = SizeSystemFragment.newInstance(sizeSystems[position])

    override fun getItemCount(): Int = sizeSystems.size
}
