package com.galvelix.deichmannapp.myaccount.presentation.countryselection;

import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.tracking.Tracking;

import ri.a_2;

/**
 * Each get() builds a fresh CountrySelectionListViewModel from the router and tracking supplied by
 * the providers.
 */
public final class CountrySelectionListViewModel_Factory implements a_2 {
  private final a_2 routerProvider;

  private final a_2 trackingProvider;

  public CountrySelectionListViewModel_Factory(a_2 routerProvider,
      a_2 trackingProvider) {
    this.routerProvider = routerProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public CountrySelectionListViewModel get() {
    // Router is resolved before tracking; a wrong binding surfaces as ClassCastException here.
    return newInstance((Router) routerProvider.get(), (Tracking) trackingProvider.get());
  }

  public static CountrySelectionListViewModel_Factory create(a_2 routerProvider,
      a_2 trackingProvider) {
    return new CountrySelectionListViewModel_Factory(routerProvider, trackingProvider);
  }

  /**
   * Constructor argument order must match: router first, tracking second.
   */
  public static CountrySelectionListViewModel newInstance(Router router, Tracking tracking) {
    return new CountrySelectionListViewModel(router, tracking);
  }
}
