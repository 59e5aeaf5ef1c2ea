/*
 * Holds the single required filterCode navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "filterCode". Both readers throw IllegalArgumentException when
 * the key is absent or maps to null, so an instance built by either reader holds a non-null code.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SingleSelectFilterSideSheetFragmentArgs(
    val filterCode: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("filterCode", this.filterCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["filterCode"] = this.filterCode
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleSelectFilterSideSheetFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = SingleSelectFilterSideSheetFragmentArgs::class.java.classLoader
            val __filterCode : String?
            if (bundle.containsKey("filterCode")) {
                __filterCode = bundle.getString("filterCode")
                if (__filterCode == null) {
                    throw IllegalArgumentException("Argument \"filterCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterCode\" is missing and does not have an android:defaultValue")
            }
            return SingleSelectFilterSideSheetFragmentArgs(__filterCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SingleSelectFilterSideSheetFragmentArgs {
            val __filterCode : String?
            if (savedStateHandle.contains("filterCode")) {
                __filterCode = savedStateHandle.get<String?>("filterCode")
                if (__filterCode == null) {
                    throw IllegalArgumentException("Argument \"filterCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterCode\" is missing and does not have an android:defaultValue")
            }
            return SingleSelectFilterSideSheetFragmentArgs(__filterCode)
        }
    }
}
