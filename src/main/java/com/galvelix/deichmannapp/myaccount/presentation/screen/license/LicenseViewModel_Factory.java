/*
 * Builds LicenseViewModel objects for Dagger. get() fetches a Router from the stored provider and
 * passes it to newInstance, which calls the constructor, so every call yields a new view model.
 * create() only wraps the provider.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.license;

import com.galvelix.deichmannapp.core.presentation.navigation.Router;

import javax.inject.Provider;

public final class LicenseViewModel_Factory implements Provider {
  private final Provider routerProvider;

  public LicenseViewModel_Factory(Provider routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public LicenseViewModel get() {
    return newInstance((Router) routerProvider.get());
  }

  public static LicenseViewModel_Factory create(Provider routerProvider) {
    return new LicenseViewModel_Factory(routerProvider);
  }

  public static LicenseViewModel newInstance(Router router) {
    return new LicenseViewModel(router);
  }
}
