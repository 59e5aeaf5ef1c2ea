/*
 * Supplies DeeplinkGenerator instances to Dagger. The factory stores a provider of GetCategory,
 * and each get() asks that provider for a value and passes it to the constructor through
 * newInstance. The two create overloads differ only in the provider type they accept: a
 * javax.inject provider is adapted first, and a Dagger provider is stored as given.
 */
package com.galvelix.deichmannapp.contentful.data.utils;


import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.categories.domain.GetCategory;
import dagger.internal.Providers;

public final class DeeplinkGenerator_Factory implements Factory<DeeplinkGenerator> {
  private final Provider<GetCategory> getCategoryProvider;

  public DeeplinkGenerator_Factory(Provider<GetCategory> getCategoryProvider) {
    this.getCategoryProvider = getCategoryProvider;
  }

  @Override
  public DeeplinkGenerator get() {
    return newInstance(getCategoryProvider.get());
  }

  public static DeeplinkGenerator_Factory create(javax.inject.Provider<GetCategory> getCategoryProvider) {
    return new DeeplinkGenerator_Factory(Providers.asDaggerProvider(getCategoryProvider));
  }

  public static DeeplinkGenerator_Factory create(
      Provider<GetCategory> getCategoryProvider) {
    return new DeeplinkGenerator_Factory(getCategoryProvider);
  }

  public static DeeplinkGenerator newInstance(GetCategory getCategory) {
    return new DeeplinkGenerator(getCategory);
  }
}
