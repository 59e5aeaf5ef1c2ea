/*
 * Dashboard app routes as a closed set: two argument-free screens plus a terms screen carrying a
 * checkout flag.
 */
package com.galvelix.deichmannapp.dashboard.presentation

import com.galvelix.deichmannapp.core.presentation.navigation.Route

public sealed class DashboardRoute : Route.AppRoute() {
  public data object MaintenanceScreen : DashboardRoute()

  public data class TermsAndConditions(
    public val isCheckout: Boolean
  ) : DashboardRoute()

  public data object MyAccount : DashboardRoute()
}
