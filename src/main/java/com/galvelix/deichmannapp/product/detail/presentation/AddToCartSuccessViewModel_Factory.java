/*
 * Builds AddToCartSuccessViewModel objects for Dagger from a Router provider. get() pulls a Router
 * on each call and passes it to newInstance. The two create overloads accept a javax.inject or a
 * Dagger provider.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.presentation.navigation.Router;

public final class AddToCartSuccessViewModel_Factory implements Factory<AddToCartSuccessViewModel> {
  private final Provider<Router> routerProvider;

  public AddToCartSuccessViewModel_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  /**
   * Returns a new view model on each call. Caching is left to the caller.
   */
  @Override
  public AddToCartSuccessViewModel get() {
    return newInstance(routerProvider.get());
  }

  /**
   * Adapts the javax.inject.Provider with Providers.asDaggerProvider before calling the
   * constructor.
   */
  public static AddToCartSuccessViewModel_Factory create(javax.inject.Provider<Router> routerProvider) {
    return new AddToCartSuccessViewModel_Factory(Providers.asDaggerProvider(routerProvider));
  }

  public static AddToCartSuccessViewModel_Factory create(Provider<Router> routerProvider) {
    return new AddToCartSuccessViewModel_Factory(routerProvider);
  }

  public static AddToCartSuccessViewModel newInstance(Router router) {
    return new AddToCartSuccessViewModel(router);
  }
}
