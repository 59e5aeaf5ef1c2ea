package com.galvelix.deichmannapp.product.list.domain;

import provision.ProviderSource;

import binding.Factory;
import binding.Provider2;

import providers.DelegatingProvider;

import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.weldevex.data.WeldeVex;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;

/**
 * Factory for GetLastViewedProductsFromWeldeVex; note the parameter order puts WeldeVex
 * first and storage last, unlike the other last viewed factories.
 */
public final class GetLastViewedProductsFromWeldeVex_Factory implements Factory<GetLastViewedProductsFromWeldeVex> {
  private final Provider2<WeldeVex> weldeVexProvider;

  private final Provider2<ShopConnector> shopConnectorProvider;

  private final Provider2<FeatureFlags> featureFlagsProvider;

  private final Provider2<Storage> storageProvider;

  public GetLastViewedProductsFromWeldeVex_Factory(
      Provider2<WeldeVex> weldeVexProvider,
      Provider2<ShopConnector> shopConnectorProvider,
      Provider2<FeatureFlags> featureFlagsProvider, Provider2<Storage> storageProvider) {
    this.weldeVexProvider = weldeVexProvider;
    this.shopConnectorProvider = shopConnectorProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public GetLastViewedProductsFromWeldeVex get() {
    // Order of provider calls is WeldeVex, shop connector, feature flags, storage, matching
    // the constructor; reordering the fields alone does not change this line.
    return newInstance(weldeVexProvider.get(), shopConnectorProvider.get(), featureFlagsProvider.get(), storageProvider.get());
  }

  /**
   * ProviderSource overload: wraps all four inputs with DelegatingProvider so the instance holds
   * only Provider2 fields.
   */
  public static GetLastViewedProductsFromWeldeVex_Factory create(
      ProviderSource<WeldeVex> weldeVexProvider,
      ProviderSource<ShopConnector> shopConnectorProvider,
      ProviderSource<FeatureFlags> featureFlagsProvider, ProviderSource<Storage> storageProvider) {
    return new GetLastViewedProductsFromWeldeVex_Factory(DelegatingProvider.wrap(weldeVexProvider), DelegatingProvider.wrap(shopConnectorProvider), DelegatingProvider.wrap(featureFlagsProvider), DelegatingProvider.wrap(storageProvider));
  }

  /**
   * Takes existing Provider2 instances as they are and passes them straight to the constructor.
   */
  public static GetLastViewedProductsFromWeldeVex_Factory create(
      Provider2<WeldeVex> weldeVexProvider,
      Provider2<ShopConnector> shopConnectorProvider,
      Provider2<FeatureFlags> featureFlagsProvider, Provider2<Storage> storageProvider) {
    return new GetLastViewedProductsFromWeldeVex_Factory(weldeVexProvider, shopConnectorProvider, featureFlagsProvider, storageProvider);
  }

  /**
   * Direct construction path without providers, in the same argument order as get().
   */
  public static GetLastViewedProductsFromWeldeVex newInstance(WeldeVex weldeVex,
      ShopConnector shopConnector, FeatureFlags featureFlags, Storage storage) {
    return new GetLastViewedProductsFromWeldeVex(weldeVex, shopConnector, featureFlags, storage);
  }
}
