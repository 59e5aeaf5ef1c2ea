/*
 * Holds the single required navigation argument filterCode and converts it to and from a Bundle or
 * a SavedStateHandle under the same "filterCode" key. The two from methods throw
 * IllegalArgumentException when the key is missing and also when it holds null, so every instance
 * carries a non-null code. The output of toBundle can be read back by fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle in the same way.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MultiselectFilterSideSheetFragmentArgs(
    val filterCode: String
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
        fun fromBundle(bundle: Bundle): MultiselectFilterSideSheetFragmentArgs {
            // The class loader is set before any read, so the bundle is unpacked with the loader
            // that loaded this class.
            bundle.classLoader = MultiselectFilterSideSheetFragmentArgs::class.java.classLoader
            val __filterCode: String?
            if (bundle.containsKey("filterCode")) {
                __filterCode = bundle.getString("filterCode")
                if (__filterCode == null) {
                    throw IllegalArgumentException("Argument \"filterCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterCode\" is missing and does not have an android:defaultValue")
            }
            return MultiselectFilterSideSheetFragmentArgs(__filterCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MultiselectFilterSideSheetFragmentArgs {
            val __filterCode: String?
            if (savedStateHandle.contains("filterCode")) {
                __filterCode = savedStateHandle["filterCode"]
                if (__filterCode == null) {
                    throw IllegalArgumentException("Argument \"filterCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterCode\" is missing and does not have an android:defaultValue")
            }
            return MultiselectFilterSideSheetFragmentArgs(__filterCode)
        }
    }
}
