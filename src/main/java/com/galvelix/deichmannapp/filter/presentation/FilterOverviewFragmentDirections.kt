/*
 * Builds the navigation directions used from the filter overview screen. The product-list,
 * category and filter-screen actions are handed on unchanged to FilterDirections, while the
 * side-sheet actions are built here. Every side sheet except size has its own data class holding a
 * filterCode. That class's arguments getter writes the code into a Bundle under the key
 * "filterCode", so the receiving destinations must read that same key.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.os.Bundle
import com.galvelix.deichmannapp.FilterDirections
import com.galvelix.deichmannapp.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Each factory returns a NavDirections pairing a navigation action id with the Bundle passed to its
 * destination; the class itself is never instantiated.
 */
class FilterOverviewFragmentDirections private constructor() {
  
  companion object {
    /**
     * All four parameters default to null, so a call with no arguments forwards four nulls to
     * FilterDirections.
     */
    fun actionOpenPlp(
      categoryCode: String? = null,
      productListName: String? = null,
      baseCategoryCode: String? = null,
      searchQuery: String? = null,
    ): NavDirections = FilterDirections.actionOpenPlp(categoryCode, productListName, baseCategoryCode,
        searchQuery)
  
    fun actionProductListFragmentToCategoryFragment(
      categoryCode: String,
      categoryName: String,
      categoryId: Int,
    ): NavDirections = FilterDirections.actionProductListFragmentToCategoryFragment(categoryCode,
        categoryName, categoryId)
  
    fun actionProductListFragmentToFilterFragment(): NavDirections =
        FilterDirections.actionProductListFragmentToFilterFragment()
  
    /**
     * The size side sheet takes no arguments, so the bare action id is wrapped in ActionOnlyNavDirections and no data
     * class is needed.
     */
    fun actionFilterFragmentToFilterSizeSideSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_filter_fragment_to_filter_size_side_sheet_fragment)
  
    /**
     * The brands, multiselect, single-select and slider factories take a non-null filterCode,
     * which ends up as the only entry in the destination's Bundle.
     */
    fun actionFilterFragmentToFilterBrandsSideSheetFragment(filterCode: String): NavDirections =
        ActionFilterFragmentToFilterBrandsSideSheetFragment(filterCode)
  
    fun actionFilterFragmentToFilterMultiselectSideSheetFragment(filterCode: String): NavDirections
        = ActionFilterFragmentToFilterMultiselectSideSheetFragment(filterCode)
  
    fun actionFilterFragmentToFilterSingleSelectSideSheetFragment(filterCode: String): NavDirections
        = ActionFilterFragmentToFilterSingleSelectSideSheetFragment(filterCode)
  
    fun actionFilterFragmentToFilterSliderFragment(filterCode: String): NavDirections =
        ActionFilterFragmentToFilterSliderFragment(filterCode)
  }
  
  /**
   * Being a data class, two instances with the same filterCode are equal and have the same
   * hashCode, even though their Bundles are separate objects.
   */
  data class ActionFilterFragmentToFilterBrandsSideSheetFragment(
    public val filterCode: String,
  ) : NavDirections {
    /**
     * The action id is fixed for the class, and only filterCode varies between instances.
     */
    public override val actionId: Int =
        R.id.action_filter_fragment_to_filter_brands_side_sheet_fragment
  
    public override val arguments: Bundle
      get() {
        // A new Bundle is made on every read of arguments, so changing one returned Bundle does
        // not affect later reads.
        val result = Bundle()
        result.putString("filterCode", this.filterCode)
        return result
      }
  }
  
  data class ActionFilterFragmentToFilterMultiselectSideSheetFragment(
    public val filterCode: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_filter_fragment_to_filter_multiselect_side_sheet_fragment
  
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("filterCode", this.filterCode)
        return result
      }
  }
  
  data class ActionFilterFragmentToFilterSingleSelectSideSheetFragment(
    public val filterCode: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_filter_fragment_to_filter_single_select_side_sheet_fragment
  
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("filterCode", this.filterCode)
        return result
      }
  }
  
  data class ActionFilterFragmentToFilterSliderFragment(
    public val filterCode: String,
  ) : NavDirections {
    /**
     * This action's id differs from the side-sheet ids, but its argument key and Bundle layout are
     * the same as theirs.
     */
    public override val actionId: Int = R.id.action_filter_fragment_to_filter_slider_fragment
  
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("filterCode", this.filterCode)
        return result
      }
  }
}
