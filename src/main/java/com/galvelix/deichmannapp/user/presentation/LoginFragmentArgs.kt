/*
 * Holds the login screen's two arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys isCheckout and authenticationRedirect. When writing, a runtime
 * class check decides whether the redirect is stored as Parcelable or Serializable. When reading,
 * an absent key falls back to false or AuthenticationRedirect.None, while a key present with a
 * null value is rejected. fromBundle reads what toBundle writes, and fromSavedStateHandle reads
 * what toSavedStateHandle writes.
 */
package com.galvelix.deichmannapp.user.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect

import java.io.Serializable

import androidx.navigation.NavArgs

data class LoginFragmentArgs(
  val isCheckout: Boolean = false,
  val authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isCheckout", this.isCheckout)
    if (Parcelable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
      result.putParcelable("authenticationRedirect", this.authenticationRedirect as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
      result.putSerializable("authenticationRedirect",
          this.authenticationRedirect as Serializable)
    }
    return result
  }

  /**
   * Writes the same keys and storage choice as toBundle, so fromSavedStateHandle reads back the
   * same values.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["isCheckout"] = this.isCheckout
    if (Parcelable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
      result["authenticationRedirect"] = this.authenticationRedirect as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
      result["authenticationRedirect"] = this.authenticationRedirect as Serializable
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      // The class loader is set before any read, so a parcelled AuthenticationRedirect is resolved
      // against this class's loader when the Bundle unpacks.
      bundle.classLoader = LoginFragmentArgs::class.java.classLoader
      val isCheckout: Boolean
      // getBoolean would also return false for a missing key; the containsKey check just makes the
      // default explicit.
      isCheckout = if (bundle.containsKey("isCheckout")) {
        bundle.getBoolean("isCheckout")
      } else {
        false
      }
      val authenticationRedirect : AuthenticationRedirect
      if (bundle.containsKey("authenticationRedirect")) {
        // Throws before reading when the redirect type is neither Parcelable nor Serializable,
        // because neither writer could have stored such a value.
        if (!Parcelable::class.java.isAssignableFrom(AuthenticationRedirect::class.java) && !Serializable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
          throw UnsupportedOperationException(AuthenticationRedirect::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A stored null throws instead of defaulting, so only an absent key yields None. A value
        // of another type fails the cast with ClassCastException.
        authenticationRedirect = bundle.get("authenticationRedirect") as AuthenticationRedirect? ?: throw IllegalArgumentException("Argument \"authenticationRedirect\" is marked as non-null but was passed a null value.")
      } else {
        authenticationRedirect = AuthenticationRedirect.None
      }
      return LoginFragmentArgs(isCheckout, authenticationRedirect)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle : SavedStateHandle): LoginFragmentArgs	{
      val isCheckout : Boolean
      if (savedStateHandle.contains("isCheckout")) {
        // Unlike Bundle.getBoolean, the handle can hold an explicit null under the key, and that
        // null is rejected here instead of becoming false.
        isCheckout = savedStateHandle["isCheckout"] ?: throw IllegalArgumentException("Argument \"isCheckout\" of type boolean does not support null values")
      } else {
        isCheckout = false
      }
      val authenticationRedirect : AuthenticationRedirect
      if (savedStateHandle.contains("authenticationRedirect")) {
        if (!Parcelable::class.java.isAssignableFrom(AuthenticationRedirect::class.java) && !Serializable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
          throw UnsupportedOperationException("${AuthenticationRedirect::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
        }
        // Follows the same rule as fromBundle: a stored null throws, and an absent key gives None.
        authenticationRedirect = savedStateHandle["authenticationRedirect"] ?: throw IllegalArgumentException("Argument \"authenticationRedirect\" is marked as non-null but was passed a null value")
      } else {
        authenticationRedirect = AuthenticationRedirect.None
      }
      return LoginFragmentArgs(isCheckout, authenticationRedirect)
    }
  }
}
