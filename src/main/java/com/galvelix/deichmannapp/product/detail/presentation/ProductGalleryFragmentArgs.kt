/*
 * Holds the gallery destination's single integer argument, selection, and copies it to and from a
 * Bundle or a SavedStateHandle under the key "selection". Both read paths throw
 * IllegalArgumentException when the key is absent, because the argument has no default, and the
 * SavedStateHandle path also rejects a stored null.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.JvmStatic

data class ProductGalleryFragmentArgs(
    val selection: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selection", this.selection)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selection", this.selection)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductGalleryFragmentArgs {
            bundle.classLoader = ProductGalleryFragmentArgs::class.java.classLoader
            val __selection : Int
            // The key check is needed because getInt returns 0 for a missing key, which would look
            // the same as a real index of 0.
            if (bundle.containsKey("selection")) {
                __selection = bundle.getInt("selection")
            } else {
                throw IllegalArgumentException("Required argument \"selection\" is missing and does not have an android:defaultValue")
            }
            return ProductGalleryFragmentArgs(__selection)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProductGalleryFragmentArgs {
            val __selection : Int?
            if (savedStateHandle.contains("selection")) {
                __selection = savedStateHandle.get<Int?>("selection")
                // A key can be present yet hold null, so contains alone doesn't rule it out; a
                // Bundle can't reach this case because getInt returns a primitive.
                if (__selection == null) {
                    throw IllegalArgumentException("Argument \"selection\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selection\" is missing and does not have an android:defaultValue")
            }
            return ProductGalleryFragmentArgs(__selection)
        }
    }
}
