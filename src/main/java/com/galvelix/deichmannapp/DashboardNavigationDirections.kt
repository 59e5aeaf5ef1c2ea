/*
 * Builds the NavDirections objects that the Jetpack Navigation component uses to move between
 * destinations. Each nested data class pairs one fixed R.id action with a Bundle of arguments. The
 * companion functions are the entry points for callers: they return either one of these classes or
 * an ActionOnlyNavDirections when the action takes no arguments. The outer class has a private
 * constructor, so it is never instantiated. The Bundle keys must match the argument names that the
 * target destination reads.
 */
package com.galvelix.deichmannapp

import android.os.Bundle
import android.os.Parcelable
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.sdk.models.Category
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DashboardNavigationDirections private constructor() {
    data class ActionDiscoverToContentPageFromRight(
        val contentPageId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_discover_to_content_page_from_right

        /**
         * A new Bundle is built from the current properties on every read, so changing a returned
         * Bundle does not affect this object or any later read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("contentPageId", this.contentPageId)
                return result
            }
    }

    /**
     * When the caller omits contentPageId, it falls back to "women"; for example,
     * ActionGlobalAllTiles("x") puts id "x" and contentPageId "women" into the Bundle.
     */
    data class ActionGlobalAllTiles(
        val id: String,
        val contentPageId: String = "women",
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_all_tiles

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                result.putString("contentPageId", this.contentPageId)
                return result
            }
    }

    data class ActionGlobalCategoryList(
        val categoryCode: String,
        val categoryName: String,
        val categoryId: Int,
        val baseCategoryCode: String? = null,
        val isBaseStore: Boolean = false,
        val category: Category? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_category_list

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("categoryCode", this.categoryCode)
                // A null baseCategoryCode is still written under its key, as a null String value.
                result.putString("baseCategoryCode", this.baseCategoryCode)
                result.putString("categoryName", this.categoryName)
                result.putInt("categoryId", this.categoryId)
                result.putBoolean("isBaseStore", this.isBaseStore)
                // The type check decides at runtime whether category goes in as a Parcelable or as
                // a Serializable. Category is a fixed class, so every call takes the same branch.
                // If Category is neither type, no "category" key is written at all. A null
                // category passes through the nullable cast and is stored as null.
                if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
                    result.putParcelable("category", this.category as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
                    result.putSerializable("category", this.category as Serializable?)
                }
                return result
            }
    }

    data class ActionGlobalContentPage(
        val contentPageId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_content_page

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("contentPageId", this.contentPageId)
                return result
            }
    }

    data class ActionGlobalLoyaltyCardBottomSheet(
        val customerNumber: String,
        val cardNumber: String,
        val fullName: String,
        val trackingSource: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_loyalty_card_bottom_sheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("customerNumber", this.customerNumber)
                result.putString("cardNumber", this.cardNumber)
                result.putString("fullName", this.fullName)
                result.putString("trackingSource", this.trackingSource)
                return result
            }
    }

    data class ActionGlobalSimpleProductList(
        val productReferences: Array<ProductReference>,
        val title: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_simple_product_list

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The array is stored as a Parcelable array, which requires ProductReference to be
                // Parcelable.
                result.putParcelableArray("productReferences", this.productReferences)
                // When no title is given, the key is written with a null value.
                result.putString("title", this.title)
                return result
            }
    }

    /**
     * The default values here repeat the defaults on the data classes, so a call that leaves out
     * an argument gets the same Bundle either way.
     */
    companion object {
        fun actionDiscoverToContentPageFromRight(contentPageId: String): NavDirections = ActionDiscoverToContentPageFromRight(contentPageId)

        /**
         * ActionOnlyNavDirections carries just the action id, and its arguments Bundle is empty.
         */
        fun actionDiscoverToSearchFromRight(): NavDirections = ActionOnlyNavDirections(R.id.action_discover_to_search_from_right)

        fun actionGlobalAllTiles(
            id: String,
            contentPageId: String = "women",
        ): NavDirections = ActionGlobalAllTiles(id, contentPageId)

        fun actionGlobalCategoryList(
            categoryCode: String,
            categoryName: String,
            categoryId: Int,
            baseCategoryCode: String? = null,
            isBaseStore: Boolean = false,
            category: Category? = null,
        ): NavDirections =
            ActionGlobalCategoryList(
                categoryCode,
                categoryName,
                categoryId,
                baseCategoryCode,
                isBaseStore,
                category,
            )

        fun actionGlobalContentPage(contentPageId: String): NavDirections = ActionGlobalContentPage(contentPageId)

        fun actionGlobalLoyaltyCardBottomSheet(
            customerNumber: String,
            cardNumber: String,
            fullName: String,
            trackingSource: String,
        ): NavDirections = ActionGlobalLoyaltyCardBottomSheet(customerNumber, cardNumber, fullName, trackingSource)

        fun actionGlobalProductList(): NavDirections = ActionOnlyNavDirections(R.id.action_global_product_list)

        fun actionGlobalSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_global_search)

        fun actionGlobalSearchFromRight(): NavDirections = ActionOnlyNavDirections(R.id.action_global_search_from_right)

        fun actionGlobalSimpleProductList(
            productReferences: Array<ProductReference>,
            title: String? = null,
        ): NavDirections = ActionGlobalSimpleProductList(productReferences, title)

        fun actionGlobalToMaintenance(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_maintenance)
    }
}
