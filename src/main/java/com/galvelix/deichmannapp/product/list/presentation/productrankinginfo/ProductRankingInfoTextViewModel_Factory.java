/*
 * Builds ProductRankingInfoTextViewModel instances for Dagger from an AppConfiguration supplied by
 * a provider. Both create overloads end in the same constructor, and newInstance holds the actual
 * construction step.
 */
package com.galvelix.deichmannapp.product.list.presentation.productrankinginfo;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.domain.AppConfiguration;

public final class ProductRankingInfoTextViewModel_Factory implements Factory {
  /**
   * Raw Provider; get() casts what it returns, so a provider of the wrong type fails with
   * ClassCastException on the first get(), not at construction.
   */
  private final Provider appConfigurationProvider;

  public ProductRankingInfoTextViewModel_Factory(Provider appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public ProductRankingInfoTextViewModel get() {
    // Queries the provider again and builds a new view model on every call; nothing is cached at
    // this level.
    return newInstance((AppConfiguration) appConfigurationProvider.get());
  }

  public static ProductRankingInfoTextViewModel_Factory create(
      javax.inject.Provider appConfigurationProvider) {
    // Adapts a javax.inject.Provider to Dagger's Provider type so that both create paths store the
    // same kind of field.
    return new ProductRankingInfoTextViewModel_Factory(Providers.asDaggerProvider(appConfigurationProvider));
  }

  public static ProductRankingInfoTextViewModel_Factory create(
      Provider appConfigurationProvider) {
    return new ProductRankingInfoTextViewModel_Factory(appConfigurationProvider);
  }

  /**
   * Static path for callers that already hold an AppConfiguration and need no provider.
   */
  public static ProductRankingInfoTextViewModel newInstance(AppConfiguration appConfiguration) {
    return new ProductRankingInfoTextViewModel(appConfiguration);
  }
}
