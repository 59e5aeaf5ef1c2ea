/*
 * Defines the route that closes this deletion flow, with a flag saying whether deletion succeeded;
 * the flag defaults to false.
 */
package com.galvelix.deichmannapp.myaccount.presentation.deletion

import com.galvelix.deichmannapp.core.presentation.navigation.Route

sealed class MyAccountDeletionRoutes : Route.AppRoute()  {
  data class Close(val accountDeletionSuccessful: Boolean = false) : MyAccountDeletionRoutes()
}
