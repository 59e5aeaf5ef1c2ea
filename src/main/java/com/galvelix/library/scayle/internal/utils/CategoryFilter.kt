/*
 * Prunes category lists by the shop-level base flag or by per-locale visibility, the latter
 * applied recursively down each tree.
 */
package com.galvelix.library.scayle.internal.utils

import com.galvelix.library.scayle.models.SCCategory

class CategoryFilter{


  private fun isBaseCategory(category: SCCategory) : Boolean{
    return category.shopLevelCustomData?.isBaseCategory == true
  }

  /**
   * True only when the first slug for the locale is visible and active and the category is not
   * hidden; missing custom data or no slug for the locale gives false.
   */
  private fun isVisible (category: SCCategory, locale: String): Boolean {

    val test = category.shopLevelCustomData?.categorySlug
      ?.firstOrNull() { it.locale == locale}

      return if (test != null) {
        if (test.isVisible) {
          !category.isHidden && test.isActive
        } else {
         false
        }
     } else {
       false
     }
  }

  fun filterBaseCategories(categories: List<SCCategory>): List<SCCategory> {
    return categories.filter {
      isBaseCategory(it)
    }
  }
  /**
   * A rejected parent drops its whole subtree, because children are only filtered for kept
   * categories.
   */
  fun filterHiddenCategory(categories: List<SCCategory>, locale: String): List<SCCategory> {
    return categories
      .filter { category ->
        isVisible(category, locale)
      }.map { category ->
        category.copy(children = filterHiddenCategory(category.children, locale))
      }
  }
}
