package com.galvelix.deichmannapp.product.list.domain;

import provision.ProviderSource;

import binding.Factory;
import binding.Provider2;

import providers.DelegatingProvider;

import com.galvelix.deichmannapp.weldevex.data.WeldeVex;

/**
 * Creates a new GetProductRecommendations on each get(); WeldeVex is its only dependency.
 */
public final class GetProductRecommendations_Factory implements Factory<GetProductRecommendations> {
  private final Provider2<WeldeVex> weldeVexProvider;

  public GetProductRecommendations_Factory(Provider2<WeldeVex> weldeVexProvider) {
    this.weldeVexProvider = weldeVexProvider;
  }

  @Override
  public GetProductRecommendations get() {
    // The WeldeVex provider is asked again on every call, so reuse of that instance depends on
    // its binding.
    return newInstance(weldeVexProvider.get());
  }

  /**
   * Wraps the ProviderSource with DelegatingProvider to fit the Provider2 field.
   */
  public static GetProductRecommendations_Factory create(
      ProviderSource<WeldeVex> weldeVexProvider) {
    return new GetProductRecommendations_Factory(DelegatingProvider.wrap(weldeVexProvider));
  }

  public static GetProductRecommendations_Factory create(
      Provider2<WeldeVex> weldeVexProvider) {
    return new GetProductRecommendations_Factory(weldeVexProvider);
  }

  /**
   * Builds the use case from an already resolved WeldeVex.
   */
  public static GetProductRecommendations newInstance(WeldeVex weldeVex) {
    return new GetProductRecommendations(weldeVex);
  }
}
