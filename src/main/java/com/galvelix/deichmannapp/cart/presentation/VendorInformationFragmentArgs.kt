/*
 * Moves the single required navigation argument between a Bundle or SavedStateHandle and a typed
 * object. The write methods store it under the key vendorInformationArguments as Parcelable or
 * Serializable, checking the declared class by reflection. The read methods check that the key is
 * present, that the type is supported and that the value is not null, in that order, and throw on
 * each failure. Writers and readers must spell the key the same way, because the methods share no
 * constant.
 */
package com.galvelix.deichmannapp.cart.presentation

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.galvelix.deichmannapp.cart.presentation.model.VendorInformationArguments
import java.io.Serializable

public data class VendorInformationFragmentArgs(
  public val vendorInformationArguments: VendorInformationArguments,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class, not the runtime value, so every instance takes the
    // same branch; Parcelable wins when the class is both.
    if (Parcelable::class.java.isAssignableFrom(VendorInformationArguments::class.java)) {
      result.putParcelable("vendorInformationArguments", this.vendorInformationArguments as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VendorInformationArguments::class.java)) {
      result.putSerializable("vendorInformationArguments", this.vendorInformationArguments as
          Serializable)
    } else {
      // Enum classes are Serializable, so they take the branch above.
      throw UnsupportedOperationException(VendorInformationArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    // Builds a new handle that holds only this one entry.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(VendorInformationArguments::class.java)) {
      result.set("vendorInformationArguments", this.vendorInformationArguments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VendorInformationArguments::class.java)) {
      result.set("vendorInformationArguments", this.vendorInformationArguments as Serializable)
    } else {
      throw UnsupportedOperationException(VendorInformationArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION", "STATEMENT_NEVER_USED", "SENSELESS_COMPARISON")
    public fun fromBundle(bundle: Bundle): VendorInformationFragmentArgs {
      // The class loader is set first so that the Bundle can unparcel the app's own argument class
      // when it is read below.
      bundle.setClassLoader(VendorInformationFragmentArgs::class.java.classLoader)
      val __vendorInformationArguments : VendorInformationArguments?
      if (bundle.containsKey("vendorInformationArguments")) {
        if (Parcelable::class.java.isAssignableFrom(VendorInformationArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(VendorInformationArguments::class.java)) {
          // This reads through the untyped, deprecated get and then casts; a value of another type
          // fails here with a ClassCastException.
          __vendorInformationArguments =
              bundle.get("vendorInformationArguments") as VendorInformationArguments?
        } else {
          throw UnsupportedOperationException(VendorInformationArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Tells a key that is present with a null value apart from a missing key, which is
        // reported separately below.
        if (__vendorInformationArguments == null) {
          throw IllegalArgumentException("Argument \"vendorInformationArguments\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vendorInformationArguments\" is missing and does not have an android:defaultValue")
      }
      // By this point the value is known to be non-null, so it smart-casts to the non-null
      // constructor parameter.
      return VendorInformationFragmentArgs(__vendorInformationArguments)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VendorInformationFragmentArgs {
      val __vendorInformationArguments : VendorInformationArguments?
      if (savedStateHandle.contains("vendorInformationArguments")) {
        if (Parcelable::class.java.isAssignableFrom(VendorInformationArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(VendorInformationArguments::class.java)) {
          __vendorInformationArguments =
              savedStateHandle.get<VendorInformationArguments?>("vendorInformationArguments")
        } else {
          throw UnsupportedOperationException(VendorInformationArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__vendorInformationArguments == null) {
          throw IllegalArgumentException("Argument \"vendorInformationArguments\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vendorInformationArguments\" is missing and does not have an android:defaultValue")
      }
      return VendorInformationFragmentArgs(__vendorInformationArguments)
    }
  }
}
