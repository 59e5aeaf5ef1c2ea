/*
 * Exposes the product list screen's navigation actions as NavDirections by forwarding each call to
 * ProductListDirections. The private constructor leaves the companion functions as the only entry
 * points.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.ProductListDirections

class ProductListFragmentDirections private constructor() {
  companion object {
    /**
     * Arguments are forwarded by position in the order categoryCode, productListName,
     * baseCategoryCode, searchQuery, which differs from this function's own parameter order.
     */
    fun actionOpenPlp(
      categoryCode: String? = null,
      productListName: String? = null,
      baseCategoryCode: String? = null,
      searchQuery: String? = null
    ): NavDirections = ProductListDirections.actionOpenPlp(categoryCode, productListName,
        baseCategoryCode, searchQuery)

    fun actionProductListFragmentToCategoryFragment(
      categoryCode: String,
      categoryName: String,
      categoryId: Int
    ): NavDirections =
        ProductListDirections.actionProductListFragmentToCategoryFragment(categoryCode,
        categoryName, categoryId)

    fun actionProductListFragmentToFilterFragment(): NavDirections =
        ProductListDirections.actionProductListFragmentToFilterFragment()
  }
}
