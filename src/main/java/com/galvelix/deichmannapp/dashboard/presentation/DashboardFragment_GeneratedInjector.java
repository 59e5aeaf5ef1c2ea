package com.galvelix.deichmannapp.dashboard.presentation;

/**
 * Implemented by the generated component; called once from Hilt_DashboardFragment.inject().
 */
public interface DashboardFragment_GeneratedInjector {
  /**
   * Sets the fragment's fields in place; it returns nothing.
   */
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
