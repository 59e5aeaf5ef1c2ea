/*
 * Builds the navigation actions that leave the guest checkout screen. One action carries no
 * arguments. The other packs isCheckout and authenticationRedirect into a Bundle for its
 * destination. Callers get either action as NavDirections from the companion functions, since the
 * outer class cannot be instantiated.
 */
package com.galvelix.deichmannapp.user.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import android.os.Bundle
import android.os.Parcelable

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect

import java.io.Serializable

class GuestCheckoutFragmentDirections private constructor() {

  data class ActionCheckoutToLogin(
    val isCheckout: Boolean = false,
    val authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None
  ) : NavDirections {
    override val actionId: Int = R.id.action_checkout_to_login

    /**
     * A fresh Bundle is built on every read, so later reads never see changes made to an earlier
     * copy.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isCheckout", this.isCheckout)
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. If it implements neither, the key is left out, and
        // LoginFragmentArgs.fromBundle reads a missing key as None.
        if (Parcelable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
          result.putParcelable("authenticationRedirect",
              this.authenticationRedirect as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
          result.putSerializable("authenticationRedirect",
              this.authenticationRedirect as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * This action carries no arguments, so its Bundle is empty.
     */
    fun actionCheckoutFormToCheckout(): NavDirections = ActionOnlyNavDirections(R.id.action_checkout_form_to_checkout)

    fun actionCheckoutToLogin(
      isCheckout: Boolean = false,
      authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None
    ): NavDirections = ActionCheckoutToLogin(isCheckout, authenticationRedirect)
  }
}
