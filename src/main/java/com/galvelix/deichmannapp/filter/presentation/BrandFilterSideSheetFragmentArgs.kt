/*
 * Carries the one required navigation argument, filterCode, for the brand filter side sheet. It
 * converts that argument to and from a Bundle or a SavedStateHandle, using the key "filterCode" in
 * both. Both readers throw IllegalArgumentException when the key is absent or holds null, so any
 * instance they return has a non-null code.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BrandFilterSideSheetFragmentArgs(
    val filterCode: String
) : NavArgs {
  /**
   * The key written here must match the one read in fromBundle.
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
    fun fromBundle(bundle: Bundle): BrandFilterSideSheetFragmentArgs {
      // The bundle uses this class's class loader when it unparcels values.
      bundle.classLoader = BrandFilterSideSheetFragmentArgs::class.java.classLoader
      val __filterCode : String?
      if (bundle.containsKey("filterCode")) {
        __filterCode = bundle.getString("filterCode")
        if (__filterCode == null) {
          throw IllegalArgumentException("Argument \"filterCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterCode\" is missing and does not have an android:defaultValue")
      }
      return BrandFilterSideSheetFragmentArgs(__filterCode)
    }

    /**
     * Applies the same presence and null checks as fromBundle, but reads from a SavedStateHandle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BrandFilterSideSheetFragmentArgs {
      val __filterCode : String?
      if (savedStateHandle.contains("filterCode")) {
        __filterCode = savedStateHandle.get<String?>("filterCode")
        if (__filterCode == null) {
          throw IllegalArgumentException("Argument \"filterCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterCode\" is missing and does not have an android:defaultValue")
      }
      return BrandFilterSideSheetFragmentArgs(__filterCode)
    }
  }
}
