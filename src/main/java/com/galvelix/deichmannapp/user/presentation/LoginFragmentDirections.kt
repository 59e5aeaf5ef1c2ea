/*
 * Builds the navigation actions that leave the login screen. Each companion factory returns a
 * NavDirections that pairs an action id with an argument Bundle. Two of the actions carry
 * arguments, and the other two carry none.
 */
package com.galvelix.deichmannapp.user.presentation

import android.os.Bundle
import android.os.Parcelable
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means the class is never instantiated, so callers use the companion
 * factories only.
 */
class LoginFragmentDirections private constructor() {
  data class ActionLoginFragmentToTandCFragment(
    public val isCheckout: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_login_fragment_to_tandCFragment

    /**
     * A fresh Bundle is built on every read. The "isCheckout" key must match the argument name the
     * destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isCheckout", this.isCheckout)
        return result
      }
  }

  data class ActionLoginToRegistration(
    public val isCheckout: Boolean = false,
    public val authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_login_to_registration

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isCheckout", this.isCheckout)
        // The class check chooses Parcelable first and Serializable second. If
        // AuthenticationRedirect implements neither, the key is left out and the destination falls
        // back to its own default.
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

  public companion object {
    public fun actionLoginFragmentToTandCFragment(isCheckout: Boolean = false): NavDirections =
        ActionLoginFragmentToTandCFragment(isCheckout)

    public fun actionLoginToRegistration(isCheckout: Boolean = false,
        authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None):
        NavDirections = ActionLoginToRegistration(isCheckout, authenticationRedirect)

    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle, so these destinations receive no
     * values from login.
     */
    public fun actionLoginToCheckoutNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_login_to_checkout_navigation)

    public fun actionLoginToGuestCheckout(): NavDirections =
        ActionOnlyNavDirections(R.id.action_login_to_guest_checkout)
  }
}
