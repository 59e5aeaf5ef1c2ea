/*
 * Carries the checkout screen's one optional argument, a GuestCheckoutParam, to and from a Bundle
 * or a SavedStateHandle under the key "guestCheckoutParam". Each writer and reader checks at
 * runtime whether GuestCheckoutParam implements Parcelable or Serializable and stores or reads it
 * to match. When the key is missing, the readers yield null, the same as the constructor default.
 */
package com.galvelix.deichmannapp.cart.presentation.checkout

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvelix.deichmannapp.user.presentation.model.GuestCheckoutParam
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CheckoutFragmentArgs(
  val guestCheckoutParam: GuestCheckoutParam? = null
) : NavArgs {
  @SuppressLint("BundleReturn")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both is written as Parcelable. If it
    // implements neither, no entry is added and fromBundle later returns null.
    if (Parcelable::class.java.isAssignableFrom(GuestCheckoutParam::class.java)) {
      result.putParcelable("guestCheckoutParam", this.guestCheckoutParam as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(GuestCheckoutParam::class.java)) {
      result.putSerializable("guestCheckoutParam", this.guestCheckoutParam as Serializable?)
    }
    return result
  }


  @SuppressLint("RestrictedApi")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(GuestCheckoutParam::class.java)) {
      result.set("guestCheckoutParam", this.guestCheckoutParam)
    } else if (Serializable::class.java.isAssignableFrom(GuestCheckoutParam::class.java)) {
      result.set("guestCheckoutParam", this.guestCheckoutParam as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
      // The class loader is set before get so the Bundle can rebuild GuestCheckoutParam from its
      // stored form.
      bundle.setClassLoader(CheckoutFragmentArgs::class.java.classLoader)
      val __guestCheckoutParam : GuestCheckoutParam?
      if (bundle.containsKey("guestCheckoutParam")) {
        if (Parcelable::class.java.isAssignableFrom(GuestCheckoutParam::class.java) ||
            Serializable::class.java.isAssignableFrom(GuestCheckoutParam::class.java)) {
          __guestCheckoutParam = bundle.get("guestCheckoutParam") as GuestCheckoutParam?
        } else {
          throw UnsupportedOperationException(GuestCheckoutParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __guestCheckoutParam = null
      }
      return CheckoutFragmentArgs(__guestCheckoutParam)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckoutFragmentArgs {
      val __guestCheckoutParam : GuestCheckoutParam?
      if (savedStateHandle.contains("guestCheckoutParam")) {
        if (Parcelable::class.java.isAssignableFrom(GuestCheckoutParam::class.java) ||
            Serializable::class.java.isAssignableFrom(GuestCheckoutParam::class.java)) {
          // Unlike fromBundle, no class loader is set here; the typed get casts the stored value
          // to GuestCheckoutParam?.
          __guestCheckoutParam = savedStateHandle["guestCheckoutParam"]
        } else {
          throw UnsupportedOperationException(GuestCheckoutParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __guestCheckoutParam = null
      }
      return CheckoutFragmentArgs(__guestCheckoutParam)
    }
  }
}
