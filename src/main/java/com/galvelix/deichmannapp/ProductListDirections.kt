/*
 * Turns navigation choices on the product list screen into NavDirections. Each companion method
 * builds a direction object whose actionId picks the navigation action and whose arguments getter
 * packs its fields into a Bundle under fixed string keys. Receiving screens must read those same
 * keys and types, and the filter action carries no arguments.
 */
package com.galvelix.deichmannapp

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ProductListDirections private constructor() {
  companion object {
    /**
     * Every argument may be omitted; a null is still written to the Bundle, so the key is present
     * with a null value.
     */
    fun actionOpenPlp(
      categoryCode: String? = null,
      productListName: String? = null,
      baseCategoryCode: String? = null,
      searchQuery: String? = null
    ): NavDirections = ActionOpenPlp(categoryCode, productListName, baseCategoryCode, searchQuery)

    fun actionProductListFragmentToCategoryFragment(
      categoryCode: String,
      categoryName: String,
      categoryId: Int
    ): NavDirections = ActionProductListFragmentToCategoryFragment(categoryCode, categoryName,
        categoryId)

    fun actionProductListFragmentToFilterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_product_list_fragment_to_filter_fragment)
  }

  data class ActionOpenPlp(
    val categoryCode: String? = null,
    val productListName: String? = null,
    val baseCategoryCode: String? = null,
    val searchQuery: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_open_plp

    /**
     * Builds a new Bundle on each read, so changing a returned Bundle does not alter this object.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryCode", this.categoryCode)
        result.putString("productListName", this.productListName)
        result.putString("baseCategoryCode", this.baseCategoryCode)
        result.putString("searchQuery", this.searchQuery)
        return result
      }
  }

  data class ActionProductListFragmentToCategoryFragment(
    val categoryCode: String,
    val categoryName: String,
    val categoryId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_product_list_fragment_to_category_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryCode", this.categoryCode)
        result.putString("categoryName", this.categoryName)
        // Stored as an Int, so the receiver must read it with getInt, not as a string.
        result.putInt("categoryId", this.categoryId)
        return result
      }
  }
}
