package com.galvelix.deichmannapp.product.list.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

import com.galvelix.deichmannapp.weldevex.data.WeldeVex;

/**
 * Returns a new GetRecoProductIdsFromWeldeVex per get(); this is the factory consumed by
 * ObserveLastViewedProductIds.
 */
public final class GetRecoProductIdsFromWeldeVex_Factory implements Factory<GetRecoProductIdsFromWeldeVex> {
  private final Provider<WeldeVex> weldeVexProvider;

  public GetRecoProductIdsFromWeldeVex_Factory(Provider<WeldeVex> weldeVexProvider) {
    this.weldeVexProvider = weldeVexProvider;
  }

  @Override
  public GetRecoProductIdsFromWeldeVex get() {
    // WeldeVex is looked up on each call rather than held, so the factory never keeps a
    // resolved instance.
    return newInstance(weldeVexProvider.get());
  }

  /**
   * javax.inject.Provider overload; DelegatingProvider wrapping lets both create methods produce the same
   * factory type.
   */
  public static GetRecoProductIdsFromWeldeVex_Factory create(
      javax.inject.Provider<WeldeVex> weldeVexProvider) {
    return new GetRecoProductIdsFromWeldeVex_Factory(Providers.asDaggerProvider(weldeVexProvider));
  }

  public static GetRecoProductIdsFromWeldeVex_Factory create(
      Provider<WeldeVex> weldeVexProvider) {
    return new GetRecoProductIdsFromWeldeVex_Factory(weldeVexProvider);
  }

  /**
   * Direct construction with a resolved WeldeVex.
   */
  public static GetRecoProductIdsFromWeldeVex newInstance(WeldeVex weldeVex) {
    return new GetRecoProductIdsFromWeldeVex(weldeVex);
  }
}
