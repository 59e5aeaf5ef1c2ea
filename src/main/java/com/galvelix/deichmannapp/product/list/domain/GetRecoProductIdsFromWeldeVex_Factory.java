package com.galvelix.deichmannapp.product.list.domain;

import provision.ProviderSource;

import binding.Factory;
import binding.Provider2;

import providers.DelegatingProvider;

import com.galvelix.deichmannapp.weldevex.data.WeldeVex;

/**
 * Returns a new GetRecoProductIdsFromWeldeVex per get(); this is the factory consumed by
 * ObserveLastViewedProductIds.
 */
public final class GetRecoProductIdsFromWeldeVex_Factory implements Factory<GetRecoProductIdsFromWeldeVex> {
  private final Provider2<WeldeVex> weldeVexProvider;

  public GetRecoProductIdsFromWeldeVex_Factory(Provider2<WeldeVex> weldeVexProvider) {
    this.weldeVexProvider = weldeVexProvider;
  }

  @Override
  public GetRecoProductIdsFromWeldeVex get() {
    // WeldeVex is looked up on each call rather than held, so the factory never keeps a
    // resolved instance.
    return newInstance(weldeVexProvider.get());
  }

  /**
   * ProviderSource overload; DelegatingProvider wrapping lets both create methods produce the same
   * factory type.
   */
  public static GetRecoProductIdsFromWeldeVex_Factory create(
      ProviderSource<WeldeVex> weldeVexProvider) {
    return new GetRecoProductIdsFromWeldeVex_Factory(DelegatingProvider.wrap(weldeVexProvider));
  }

  public static GetRecoProductIdsFromWeldeVex_Factory create(
      Provider2<WeldeVex> weldeVexProvider) {
    return new GetRecoProductIdsFromWeldeVex_Factory(weldeVexProvider);
  }

  /**
   * Direct construction with a resolved WeldeVex.
   */
  public static GetRecoProductIdsFromWeldeVex newInstance(WeldeVex weldeVex) {
    return new GetRecoProductIdsFromWeldeVex(weldeVex);
  }
}
