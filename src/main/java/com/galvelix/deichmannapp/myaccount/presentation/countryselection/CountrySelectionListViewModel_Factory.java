/*
 * Creates CountrySelectionListViewModel from a Router and Tracking, each taken from its stored
 * provider only when get() runs. The constructor and create() just keep the providers. newInstance
 * builds the model from objects the caller has already resolved.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection;

import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.tracking.Tracking;

import javax.inject.Provider;

public final class CountrySelectionListViewModel_Factory implements Provider {
  private final Provider routerProvider;

  private final Provider trackingProvider;

  public CountrySelectionListViewModel_Factory(Provider routerProvider,
      Provider trackingProvider) {
    this.routerProvider = routerProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public CountrySelectionListViewModel get() {
    // Router is fetched before Tracking, and a new view model is built per call.
    return newInstance((Router) routerProvider.get(), (Tracking) trackingProvider.get());
  }

  public static CountrySelectionListViewModel_Factory create(Provider routerProvider,
      Provider trackingProvider) {
    return new CountrySelectionListViewModel_Factory(routerProvider, trackingProvider);
  }

  public static CountrySelectionListViewModel newInstance(Router router, Tracking tracking) {
    return new CountrySelectionListViewModel(router, tracking);
  }
}
