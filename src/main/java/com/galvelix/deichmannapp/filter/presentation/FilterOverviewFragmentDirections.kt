package com.galvelix.deichmannapp.filter.presentation

import android.os.Bundle
import com.galvelix.deichmannapp.FilterDirections
import com.galvelix.deichmannapp.R
import androidx.navigation.ActionOnlyNavDirections as a_2
import androidx.navigation.NavDirections as J_2

/**
 * Each factory returns a J_2 pairing a navigation action id with the Bundle passed to its
 * destination; the class itself is never instantiated.
 */
class FilterOverviewFragmentDirections private constructor() {
  
  companion object {
    /**
     * Every argument defaults to null, so callers pass only what applies, e.g. just searchQuery
     * for a text search.
     */
    fun actionOpenPlp(
      categoryCode: String? = null,
      productListName: String? = null,
      baseCategoryCode: String? = null,
      searchQuery: String? = null,
    ): J_2 = FilterDirections.actionOpenPlp(categoryCode, productListName, baseCategoryCode,
        searchQuery)
  
    fun actionProductListFragmentToCategoryFragment(
      categoryCode: String,
      categoryName: String,
      categoryId: Int,
    ): J_2 = FilterDirections.actionProductListFragmentToCategoryFragment(categoryCode,
        categoryName, categoryId)
  
    fun actionProductListFragmentToFilterFragment(): J_2 =
        FilterDirections.actionProductListFragmentToFilterFragment()
  
    /**
     * The size side sheet takes no arguments, so the bare action id is wrapped in a_2 and no data
     * class is needed.
     */
    fun actionFilterFragmentToFilterSizeSideSheetFragment(): J_2 =
        a_2(R.id.action_filter_fragment_to_filter_size_side_sheet_fragment)
  
    fun actionFilterFragmentToFilterBrandsSideSheetFragment(filterCode: String): J_2 =
        ActionFilterFragmentToFilterBrandsSideSheetFragment(filterCode)
  
    fun actionFilterFragmentToFilterMultiselectSideSheetFragment(filterCode: String): J_2
        = ActionFilterFragmentToFilterMultiselectSideSheetFragment(filterCode)
  
    fun actionFilterFragmentToFilterSingleSelectSideSheetFragment(filterCode: String): J_2
        = ActionFilterFragmentToFilterSingleSelectSideSheetFragment(filterCode)
  
    fun actionFilterFragmentToFilterSliderFragment(filterCode: String): J_2 =
        ActionFilterFragmentToFilterSliderFragment(filterCode)
  }
  
  data class ActionFilterFragmentToFilterBrandsSideSheetFragment(
    public val filterCode: String,
  ) : J_2 {
    /**
     * The id is fixed per class; only filterCode varies between instances.
     */
    public override val actionId: Int =
        R.id.action_filter_fragment_to_filter_brands_side_sheet_fragment
  
    /**
     * A new Bundle is built on every read, so changing the returned one never affects the next
     * navigation.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads this under the key "filterCode"; renaming the key on one side
        // alone loses the argument.
        result.putString("filterCode", this.filterCode)
        return result
      }
  }
  
  data class ActionFilterFragmentToFilterMultiselectSideSheetFragment(
    public val filterCode: String,
  ) : J_2 {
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
  ) : J_2 {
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
  ) : J_2 {
    public override val actionId: Int = R.id.action_filter_fragment_to_filter_slider_fragment
  
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("filterCode", this.filterCode)
        return result
      }
  }
}
