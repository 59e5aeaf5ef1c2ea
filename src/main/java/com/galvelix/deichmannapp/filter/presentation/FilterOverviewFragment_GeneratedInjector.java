/*
 * Declares the hook that a Hilt component is cast to in order to field-inject a
 * FilterOverviewFragment.
 */
package com.galvelix.deichmannapp.filter.presentation;

public interface FilterOverviewFragment_GeneratedInjector {
  void injectFilterOverviewFragment(FilterOverviewFragment filterOverviewFragment);
}
