/*
 * Builds the navigation directions that leave the registration screen: one to the checkout flow
 * with no arguments, and one to login that carries a checkout flag and an authentication redirect.
 * The login direction's argument bundle is rebuilt on every read, and the companion functions
 * create both directions.
 */
package com.galvelix.deichmannapp.user.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import java.io.Serializable

class RegistrationFragmentDirections private constructor() {
  data class ActionRegistrationToLogin(
    val isCheckout: Boolean = false,
    val authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
  ) : NavDirections {
    override val actionId: Int = R.id.action_registration_to_login

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isCheckout", this.isCheckout)
        // Picks how to write the redirect from its runtime class, trying Parcelable first; if it
        // is neither Parcelable nor Serializable, the redirect is left out and only the flag is
        // sent.
        if (Parcelable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
          result.putParcelable("authenticationRedirect", this.authenticationRedirect as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
          result.putSerializable("authenticationRedirect", this.authenticationRedirect as
              Serializable)
        }
        return result
      }
  }

  companion object {
    fun actionRegistrationToCheckoutNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registration_to_checkout_navigation)

    fun actionRegistrationToLogin(isCheckout: Boolean = false, authenticationRedirect:
        AuthenticationRedirect = AuthenticationRedirect.None): NavDirections =
        ActionRegistrationToLogin(isCheckout, authenticationRedirect)
  }
}
