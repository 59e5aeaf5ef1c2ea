/*
 * Carries the four required string arguments of the loyalty card bottom sheet and converts them to
 * and from a Bundle or a SavedStateHandle. The two writers store each field under its property
 * name, and the two readers look up those same names, so a key string must change in every method
 * at once or reading breaks. Both readers check the fields in the order customerNumber,
 * cardNumber, fullName, trackingSource and throw IllegalArgumentException on the first one that is
 * absent or null. Because the class is a data class, an instance that goes through either
 * container and back compares equal to the original.
 */
package com.galvelix.deichmannapp.loyaltycard

import androidx.navigation.NavArgs
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * All four properties are non-null Strings, so every instance can be written and read back without
 * tripping the null checks in the readers.
 */
data class LoyaltyCardBottomSheetFragmentArgs(
  val customerNumber: String,
  val cardNumber: String,
  val fullName: String,
  val trackingSource: String
) : NavArgs {
  /**
   * Writes all four keys, so fromBundle on the result finds each one present and non-null.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("customerNumber", this.customerNumber)
    result.putString("cardNumber", this.cardNumber)
    result.putString("fullName", this.fullName)
    result.putString("trackingSource", this.trackingSource)
    return result
  }

  /**
   * This is the SavedStateHandle counterpart of toBundle, and it uses the key names that
   * fromSavedStateHandle reads.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // g(value, key) stores each value under its argument name
    result.set("customerNumber", this.customerNumber)
    result.set("cardNumber", this.cardNumber)
    result.set("fullName", this.fullName)
    result.set("trackingSource", this.trackingSource)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoyaltyCardBottomSheetFragmentArgs {
      // The class loader is assigned before the first get call, so any unparcelling that a read
      // triggers uses the loader of this class.
      bundle.classLoader = LoyaltyCardBottomSheetFragmentArgs::class.java.classLoader
      val __customerNumber : String?
      if (bundle.containsKey("customerNumber")) {
        __customerNumber = bundle.getString("customerNumber")
        if (__customerNumber == null) {
          throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
      }
      // This uses the same absent-versus-null check as customerNumber, and it is reached only if
      // customerNumber was valid.
      val __cardNumber : String?
      if (bundle.containsKey("cardNumber")) {
        __cardNumber = bundle.getString("cardNumber")
        if (__cardNumber == null) {
          throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
      }
      val __fullName : String?
      if (bundle.containsKey("fullName")) {
        __fullName = bundle.getString("fullName")
        if (__fullName == null) {
          throw IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue")
      }
      val __trackingSource : String?
      if (bundle.containsKey("trackingSource")) {
        __trackingSource = bundle.getString("trackingSource")
        if (__trackingSource == null) {
          throw IllegalArgumentException("Argument \"trackingSource\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trackingSource\" is missing and does not have an android:defaultValue")
      }
      // Each earlier branch either assigned a non-null value or threw, so all four values are
      // non-null here and the constructor accepts them.
      return LoyaltyCardBottomSheetFragmentArgs(__customerNumber, __cardNumber, __fullName,
          __trackingSource)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LoyaltyCardBottomSheetFragmentArgs {
      // This applies the same order and the same absent-versus-null checks as fromBundle, but its
      // messages end without a period.
      val __customerNumber : String?
      if (savedStateHandle.contains("customerNumber")) {
        // The indexed get returns the stored value typed as String?, and null is rejected just
        // below.
        __customerNumber = savedStateHandle["customerNumber"]
        if (__customerNumber == null) {
          throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
      }
      val __cardNumber : String?
      if (savedStateHandle.contains("cardNumber")) {
        __cardNumber = savedStateHandle["cardNumber"]
        if (__cardNumber == null) {
          throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
      }
      val __fullName : String?
      if (savedStateHandle.contains("fullName")) {
        __fullName = savedStateHandle["fullName"]
        if (__fullName == null) {
          throw IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue")
      }
      val __trackingSource : String?
      if (savedStateHandle.contains("trackingSource")) {
        __trackingSource = savedStateHandle["trackingSource"]
        if (__trackingSource == null) {
          throw IllegalArgumentException("Argument \"trackingSource\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trackingSource\" is missing and does not have an android:defaultValue")
      }
      // This is reached only when all four keys held non-null values.
      return LoyaltyCardBottomSheetFragmentArgs(__customerNumber, __cardNumber, __fullName,
          __trackingSource)
    }
  }
}
