/*
 * Holds the single required cartEntryId argument for the cart entry edit screen and converts it to
 * and from a Bundle or a SavedStateHandle under the same key. Both factory methods throw
 * IllegalArgumentException for a missing key and for a null value, so a built instance holds a
 * non-null id.
 */
package com.galvelix.deichmannapp.cart.presentation.edit

import androidx.navigation.NavArgs

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

data class CartEntryEditFragmentArgs(
    val cartEntryId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cartEntryId", this.cartEntryId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cartEntryId", this.cartEntryId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CartEntryEditFragmentArgs {
      // Sets this class's class loader on the bundle before reading, so any parcelled values in it
      // can be unmarshalled.
      bundle.setClassLoader(CartEntryEditFragmentArgs::class.java.getClassLoader())
      val __cartEntryId : String?
      if (bundle.containsKey("cartEntryId")) {
        __cartEntryId = bundle.getString("cartEntryId")
        if (__cartEntryId == null) {
          throw IllegalArgumentException("Argument \"cartEntryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cartEntryId\" is missing and does not have an android:defaultValue")
      }
      return CartEntryEditFragmentArgs(__cartEntryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CartEntryEditFragmentArgs {
      val __cartEntryId : String?
      if (savedStateHandle.contains("cartEntryId")) {
        __cartEntryId = savedStateHandle["cartEntryId"]
        if (__cartEntryId == null) {
          throw IllegalArgumentException("Argument \"cartEntryId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cartEntryId\" is missing and does not have an android:defaultValue")
      }
      return CartEntryEditFragmentArgs(__cartEntryId)
    }
  }
}
