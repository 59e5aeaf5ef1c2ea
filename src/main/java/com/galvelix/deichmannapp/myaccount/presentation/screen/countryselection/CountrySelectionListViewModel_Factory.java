/*
 * Builds CountrySelectionListViewModel instances for Dagger. Each get() pulls a Router and a
 * Tracking from the held providers and passes them to the constructor through newInstance.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection;

import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.tracking.Tracking;

import dagger.internal.Provider;

public final class CountrySelectionListViewModel_Factory implements Provider<CountrySelectionListViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<Tracking> trackingProvider;

  public CountrySelectionListViewModel_Factory(Provider<Router> routerProvider,
      Provider<Tracking> trackingProvider) {
    this.routerProvider = routerProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public CountrySelectionListViewModel get() {
    return newInstance(routerProvider.get(), trackingProvider.get());
  }

  public static CountrySelectionListViewModel_Factory create(Provider<Router> routerProvider,
      Provider<Tracking> trackingProvider) {
    return new CountrySelectionListViewModel_Factory(routerProvider, trackingProvider);
  }

  /**
   * Static route for building the view model from arguments that have already been resolved,
   * without the providers.
   */
  public static CountrySelectionListViewModel newInstance(Router router, Tracking tracking) {
    return new CountrySelectionListViewModel(router, tracking);
  }
}
