/*
 * Exposes the navigation actions of the categories screen by forwarding each call, with its
 * arguments unchanged, to the matching factory on BottomNavigationItemCategoriesDirections. Each
 * function returns a NavDirections value for a navigation controller to act on. The class keeps no
 * state, and default arguments are filled in here before forwarding.
 */
package com.galvelix.deichmannapp.categories.presentation

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.BottomNavigationItemCategoriesDirections
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.sdk.models.Category

/**
 * The private constructor prevents instances, so every action is reached through the companion
 * functions.
 */
class CategoriesFragmentDirections private constructor() {
  companion object {
    fun actionDiscoverToContentPageFromRight(contentPageId: String): NavDirections =
        BottomNavigationItemCategoriesDirections.actionDiscoverToContentPageFromRight(contentPageId)

    fun actionDiscoverToSearchFromRight(): NavDirections =
        BottomNavigationItemCategoriesDirections.actionDiscoverToSearchFromRight()

    /**
     * When contentPageId is omitted, the string "women" is forwarded as the content page id.
     */
    fun actionGlobalAllTiles(id: String, contentPageId: String = "women"): NavDirections =
        BottomNavigationItemCategoriesDirections.actionGlobalAllTiles(id, contentPageId)

    /**
     * Only the code, name and id are required. The optional base code, store flag and category
     * default to null, false and null, and are forwarded in the same order.
     */
    fun actionGlobalCategoryList(
        categoryCode: String,
        categoryName: String,
        categoryId: Int,
        baseCategoryCode: String? = null,
        isBaseStore: Boolean = false,
        category: Category? = null
    ): NavDirections = BottomNavigationItemCategoriesDirections.actionGlobalCategoryList(categoryCode,
        categoryName, categoryId, baseCategoryCode, isBaseStore, category)

    fun actionGlobalContentPage(contentPageId: String): NavDirections =
        BottomNavigationItemCategoriesDirections.actionGlobalContentPage(contentPageId)

    /**
     * All four strings are required and are passed straight through, including trackingSource.
     */
    fun actionGlobalLoyaltyCardBottomSheet(
        customerNumber: String,
        cardNumber: String,
        fullName: String,
        trackingSource: String
    ): NavDirections = BottomNavigationItemCategoriesDirections.actionGlobalLoyaltyCardBottomSheet(
        customerNumber, cardNumber, fullName, trackingSource)

    fun actionGlobalProductList(): NavDirections =
        BottomNavigationItemCategoriesDirections.actionGlobalProductList()

    fun actionGlobalSearch(): NavDirections =
        BottomNavigationItemCategoriesDirections.actionGlobalSearch()

    fun actionGlobalSearchFromRight(): NavDirections =
        BottomNavigationItemCategoriesDirections.actionGlobalSearchFromRight()

    /**
     * The title defaults to null. The product reference array is handed on as given.
     */
    fun actionGlobalSimpleProductList(productReferences: Array<ProductReference>, title: String? =
        null): NavDirections =
        BottomNavigationItemCategoriesDirections.actionGlobalSimpleProductList(productReferences,
            title)

    fun actionGlobalToMaintenance(): NavDirections =
        BottomNavigationItemCategoriesDirections.actionGlobalToMaintenance()
  }
}
