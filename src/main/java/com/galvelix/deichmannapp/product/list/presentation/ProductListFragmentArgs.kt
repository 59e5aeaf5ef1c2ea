/*
 * Carries the four optional strings that the product list screen is opened with, and converts them
 * to and from a Bundle or a SavedStateHandle under fixed keys. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle. Both pairs use the same key names, so a key
 * renamed in a writer must also be renamed in its reader. Any value may be null, and a key that is
 * absent on reading yields null, which matches the constructor defaults.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProductListFragmentArgs(
    val categoryCode: String? = null,
    val baseCategoryCode: String? = null,
    val searchQuery: String? = null,
    val productListName: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Every key is written even when its value is null, so the result always holds all four
        // keys.
        val result = Bundle()
        result.putString("categoryCode", this.categoryCode)
        result.putString("baseCategoryCode", this.baseCategoryCode)
        result.putString("searchQuery", this.searchQuery)
        result.putString("productListName", this.productListName)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("categoryCode", this.categoryCode)
        result.set("baseCategoryCode", this.baseCategoryCode)
        result.set("searchQuery", this.searchQuery)
        result.set("productListName", this.productListName)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): ProductListFragmentArgs {
            bundle.classLoader = ProductListFragmentArgs::class.java.classLoader
            // A missing key gives null, the same as the default. For example, a Bundle holding
            // only searchQuery = "boots" yields ProductListFragmentArgs(null, null, "boots",
            // null).
            val categoryCode = if (bundle.containsKey("categoryCode")) bundle.getString("categoryCode") else null
            val baseCategoryCode = if (bundle.containsKey("baseCategoryCode")) bundle.getString("baseCategoryCode") else null
            val searchQuery = if (bundle.containsKey("searchQuery")) bundle.getString("searchQuery") else null
            val productListName = if (bundle.containsKey("productListName")) bundle.getString("productListName") else null
            // Arguments are passed by position in declaration order, so reordering the properties
            // means reordering this call.
            return ProductListFragmentArgs(categoryCode, baseCategoryCode, searchQuery, productListName)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductListFragmentArgs {
            // get runs only when the key exists, so a stored null and an absent key both end up as
            // null.
            val categoryCode: String? = if (savedStateHandle.contains("categoryCode")) {
                savedStateHandle.get<String?>("categoryCode")
            } else {
                null
            }
            val baseCategoryCode: String? = if (savedStateHandle.contains("baseCategoryCode")) {
                savedStateHandle.get<String?>("baseCategoryCode")
            } else {
                null
            }
            val searchQuery: String? = if (savedStateHandle.contains("searchQuery")) {
                savedStateHandle.get<String?>("searchQuery")
            } else {
                null
            }
            val productListName: String? = if (savedStateHandle.contains("productListName")) {
                savedStateHandle.get<String?>("productListName")
            } else {
                null
            }
            return ProductListFragmentArgs(categoryCode, baseCategoryCode, searchQuery, productListName)
        }
    }
}
