/*
 * Carries the two nullable strings handed to the add-to-cart success screen, an image URL and a
 * size, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "productImageUrl" and "productSize". Both readers treat each key as required but its value as
 * nullable: a key stored with null passes, while a missing key throws IllegalArgumentException.
 * Both writers always store both keys, so reading back what they wrote never throws.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddToCartSuccessFragmentArgs(
        val productImageUrl: String?,
        val productSize: String?
) : NavArgs {
    /**
     * Null fields are still written as keys, so args(null, "42") gives a bundle where
     * containsKey("productImageUrl") is true, and fromBundle returns args(null, "42") again.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productImageUrl", this.productImageUrl)
        result.putString("productSize", this.productSize)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["productImageUrl"] = this.productImageUrl
        result["productSize"] = this.productSize
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddToCartSuccessFragmentArgs {
            // A Bundle unparcels its contents lazily with its own class loader, so the loader is
            // set before containsKey or getString first touches the data.
            bundle.classLoader = AddToCartSuccessFragmentArgs::class.java.classLoader
            val __productImageUrl : String?
            if (bundle.containsKey("productImageUrl")) {
                __productImageUrl = bundle.getString("productImageUrl")
            } else {
                throw IllegalArgumentException("Required argument \"productImageUrl\" is missing and does not have an android:defaultValue")
            }
            val __productSize : String?
            if (bundle.containsKey("productSize")) {
                __productSize = bundle.getString("productSize")
            } else {
                throw IllegalArgumentException("Required argument \"productSize\" is missing and does not have an android:defaultValue")
            }
            return AddToCartSuccessFragmentArgs(__productImageUrl, __productSize)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddToCartSuccessFragmentArgs {
            val __productImageUrl : String?
            if (savedStateHandle.contains("productImageUrl")) {
                __productImageUrl = savedStateHandle["productImageUrl"]
            } else {
                throw IllegalArgumentException("Required argument \"productImageUrl\" is missing and does not have an android:defaultValue")
            }
            val __productSize : String?
            if (savedStateHandle.contains("productSize")) {
                __productSize = savedStateHandle["productSize"]
            } else {
                throw IllegalArgumentException("Required argument \"productSize\" is missing and does not have an android:defaultValue")
            }
            return AddToCartSuccessFragmentArgs(__productImageUrl, __productSize)
        }
    }
}
