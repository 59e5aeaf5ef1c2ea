/*
 * Supplies GetSearchQueryResults objects to Dagger from one ProductListCallProvider dependency.
 * The two create overloads differ only in the provider type they accept, and get() goes through
 * newInstance, so direct construction and injected construction share one path.
 */
package com.galvelix.deichmannapp.filter.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.product.list.domain.ProductListCallProvider;
import dagger.internal.Providers;

public final class GetSearchQueryResults_Factory implements Factory<GetSearchQueryResults> {
  private final Provider<ProductListCallProvider> callProvider;

  public GetSearchQueryResults_Factory(Provider<ProductListCallProvider> callProvider) {
    this.callProvider = callProvider;
  }

  @Override
  public GetSearchQueryResults get() {
    // The provider is queried on every get(), so each result is a new GetSearchQueryResults built
    // around whatever instance the provider yields at that moment.
    return newInstance(callProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider into a Provider so both overloads build the same factory.
   */
  public static GetSearchQueryResults_Factory create(
      javax.inject.Provider<ProductListCallProvider> callProvider) {
    return new GetSearchQueryResults_Factory(Providers.asDaggerProvider(callProvider));
  }

  public static GetSearchQueryResults_Factory create(
      Provider<ProductListCallProvider> callProvider) {
    return new GetSearchQueryResults_Factory(callProvider);
  }

  public static GetSearchQueryResults newInstance(ProductListCallProvider callProvider) {
    return new GetSearchQueryResults(callProvider);
  }
}
