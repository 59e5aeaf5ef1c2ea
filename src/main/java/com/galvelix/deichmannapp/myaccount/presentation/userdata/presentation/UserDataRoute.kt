/*
 * Closed set of routes opened from the user data screen; two carry the user's fields as nullable
 * strings, the password route carries nothing.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import com.galvelix.deichmannapp.core.presentation.navigation.Route

sealed class UserDataRoute : Route.AppRoute() {
    data class UserPersonalData(val salutation: String?, val firstname: String?, val lastname: String?, val birthdate: String?) : UserDataRoute()
    data class UserEmailAddress(val email: String?) : UserDataRoute()
    object UserChangePassword : UserDataRoute()
}
