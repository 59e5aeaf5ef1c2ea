/*
 * Holds the two registration screen arguments and converts them to and from a `Bundle` or a
 * `SavedStateHandle`, using the keys "isCheckout" and "authenticationRedirect". On reading, a
 * missing key falls back to the constructor default: false or `AuthenticationRedirect.None`. A key
 * that is present but holds null throws `IllegalArgumentException`. The redirect is written as
 * `Parcelable` when its class implements that interface, otherwise as `Serializable`. For example,
 * an empty `Bundle` read through `fromBundle` gives `RegistrationFragmentArgs(false,
 * AuthenticationRedirect.None)`.
 */
package com.galvelix.deichmannapp.user.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class RegistrationFragmentArgs(
  public val isCheckout: Boolean = false,
  public val authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isCheckout", this.isCheckout)
    // `Parcelable` is checked first, so a redirect type implementing both interfaces is stored as
    // a parcelable. If it implements neither, the key is left out, and a later read returns the
    // default `None`.
    if (Parcelable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
      result.putParcelable("authenticationRedirect", this.authenticationRedirect as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
      result.putSerializable("authenticationRedirect", this.authenticationRedirect as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys and the same `Parcelable`-before-`Serializable` choice as `toBundle`, so
    // a handle built here can be read back by `fromSavedStateHandle`.
    val result = SavedStateHandle()
    result["isCheckout"] = this.isCheckout
    if (Parcelable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
      result["authenticationRedirect"] = this.authenticationRedirect as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
      result["authenticationRedirect"] = this.authenticationRedirect as Serializable
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RegistrationFragmentArgs {
      val __isCheckout : Boolean
      // Sets the bundle's class loader and checks whether the key is present
      if (bundle.apply { classLoader = RegistrationFragmentArgs::class.java.classLoader }.containsKey("isCheckout")) {
        __isCheckout = bundle.getBoolean("isCheckout")
      } else {
        // An absent key yields false, matching the constructor default.
        __isCheckout = false
      }
      val __authenticationRedirect : AuthenticationRedirect
      if (bundle.containsKey("authenticationRedirect")) {
        if (Parcelable::class.java.isAssignableFrom(AuthenticationRedirect::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
          // A present key whose value is null, or is missing after the cast, is rejected rather
          // than replaced by the default.
          __authenticationRedirect =
              bundle.get("authenticationRedirect") as AuthenticationRedirect?
              ?: throw
              IllegalArgumentException("Argument \"authenticationRedirect\" is marked as non-null but was passed a null value.")
        } else {
          // This throws only when the key is present and the redirect type is neither `Parcelable`
          // nor `Serializable`. An absent key never reaches this check.
          throw
              UnsupportedOperationException(AuthenticationRedirect::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing redirect key gives `None`, mirroring the constructor default.
        __authenticationRedirect = AuthenticationRedirect.None
      }
      return RegistrationFragmentArgs(__isCheckout, __authenticationRedirect)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegistrationFragmentArgs {
      // The value is declared nullable because a `SavedStateHandle` can store an explicit null
      // under the key. Such a null is turned into an exception just below instead of being
      // unboxed.
      val __isCheckout : Boolean?
      if (savedStateHandle.contains("isCheckout")) {
        __isCheckout = savedStateHandle["isCheckout"]
        if (__isCheckout == null) {
          throw
              IllegalArgumentException("Argument \"isCheckout\" of type boolean does not support null values")
        }
      } else {
        // A handle without the key yields false, as in `fromBundle`.
        __isCheckout = false
      }
      val __authenticationRedirect : AuthenticationRedirect?
      if (savedStateHandle.contains("authenticationRedirect")) {
        if (Parcelable::class.java.isAssignableFrom(AuthenticationRedirect::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
          // The raw value is cast to a nullable redirect, so a stored null passes the cast and is
          // caught by the check that follows.
          __authenticationRedirect =
              savedStateHandle["authenticationRedirect"] as AuthenticationRedirect?
          if (__authenticationRedirect == null) {
            throw
                IllegalArgumentException("Argument \"authenticationRedirect\" is marked as non-null but was passed a null value")
          }
        } else {
          throw
              UnsupportedOperationException(AuthenticationRedirect::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // As in `fromBundle`, a missing key gives `AuthenticationRedirect.None`.
        __authenticationRedirect = AuthenticationRedirect.None
      }
      return RegistrationFragmentArgs(__isCheckout, __authenticationRedirect)
    }
  }
}
