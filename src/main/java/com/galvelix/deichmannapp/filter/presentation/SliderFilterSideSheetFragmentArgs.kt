/*
 * Carries the single required filterCode navigation argument for the slider filter side sheet. It
 * converts that argument to and from a Bundle or a SavedStateHandle under the same key. Both
 * readers throw IllegalArgumentException on a missing key or a null value, so a caller gets either
 * a non-null code or no object at all.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.lifecycle.SavedStateHandle

data class SliderFilterSideSheetFragmentArgs(
        val filterCode: String
) : NavArgs {
    /**
     * Writes under the "filterCode" key that fromBundle reads, so a toBundle result can be read
     * back with fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("filterCode", this.filterCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("filterCode", this.filterCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.galvelix.deichmannapp.filter.presentation.SliderFilterSideSheetFragmentArgs {
            // Sets the class loader before reading, so the values in the bundle are resolved with
            // this class's loader.
            bundle.setClassLoader(com.galvelix.deichmannapp.filter.presentation.SliderFilterSideSheetFragmentArgs::class.java.classLoader)
            val __filterCode : String?
            if (bundle.containsKey("filterCode")) {
                __filterCode = bundle.getString("filterCode")
                if (__filterCode == null) {
                    throw IllegalArgumentException("Argument \"filterCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterCode\" is missing and does not have an android:defaultValue")
            }
            return com.galvelix.deichmannapp.filter.presentation.SliderFilterSideSheetFragmentArgs(__filterCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): com.galvelix.deichmannapp.filter.presentation.SliderFilterSideSheetFragmentArgs {
            val __filterCode : String?
            if (savedStateHandle.contains("filterCode")) {
                __filterCode = savedStateHandle["filterCode"]
                if (__filterCode == null) {
                    throw IllegalArgumentException("Argument \"filterCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterCode\" is missing and does not have an android:defaultValue")
            }
            return com.galvelix.deichmannapp.filter.presentation.SliderFilterSideSheetFragmentArgs(__filterCode)
        }
    }
}
