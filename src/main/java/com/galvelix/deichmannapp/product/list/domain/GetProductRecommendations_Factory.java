package com.galvelix.deichmannapp.product.list.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

import com.galvelix.deichmannapp.weldevex.data.WeldeVex;

/**
 * Creates a new GetProductRecommendations on each get(); WeldeVex is its only dependency.
 */
public final class GetProductRecommendations_Factory implements Factory<GetProductRecommendations> {
  private final Provider<WeldeVex> weldeVexProvider;

  public GetProductRecommendations_Factory(Provider<WeldeVex> weldeVexProvider) {
    this.weldeVexProvider = weldeVexProvider;
  }

  @Override
  public GetProductRecommendations get() {
    // The WeldeVex provider is asked again on every call, so reuse of that instance depends on
    // its binding.
    return newInstance(weldeVexProvider.get());
  }

  /**
   * Wraps the javax.inject.Provider with DelegatingProvider to fit the Provider field.
   */
  public static GetProductRecommendations_Factory create(
      javax.inject.Provider<WeldeVex> weldeVexProvider) {
    return new GetProductRecommendations_Factory(Providers.asDaggerProvider(weldeVexProvider));
  }

  public static GetProductRecommendations_Factory create(
      Provider<WeldeVex> weldeVexProvider) {
    return new GetProductRecommendations_Factory(weldeVexProvider);
  }

  /**
   * Builds the use case from an already resolved WeldeVex.
   */
  public static GetProductRecommendations newInstance(WeldeVex weldeVex) {
    return new GetProductRecommendations(weldeVex);
  }
}
