package com.galvelix.deichmannapp.product.list.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.weldevex.data.WeldeVex;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;

/**
 * Factory for GetLastViewedProductsFromWeldeVex; note the parameter order puts WeldeVex
 * first and storage last, unlike the other last viewed factories.
 */
public final class GetLastViewedProductsFromWeldeVex_Factory implements Factory<GetLastViewedProductsFromWeldeVex> {
  private final Provider<WeldeVex> weldeVexProvider;

  private final Provider<ShopConnector> shopConnectorProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<Storage> storageProvider;

  public GetLastViewedProductsFromWeldeVex_Factory(
      Provider<WeldeVex> weldeVexProvider,
      Provider<ShopConnector> shopConnectorProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<Storage> storageProvider) {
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
   * javax.inject.Provider overload: wraps all four inputs with DelegatingProvider so the instance holds
   * only Provider fields.
   */
  public static GetLastViewedProductsFromWeldeVex_Factory create(
      javax.inject.Provider<WeldeVex> weldeVexProvider,
      javax.inject.Provider<ShopConnector> shopConnectorProvider,
      javax.inject.Provider<FeatureFlags> featureFlagsProvider, javax.inject.Provider<Storage> storageProvider) {
    return new GetLastViewedProductsFromWeldeVex_Factory(Providers.asDaggerProvider(weldeVexProvider), Providers.asDaggerProvider(shopConnectorProvider), Providers.asDaggerProvider(featureFlagsProvider), Providers.asDaggerProvider(storageProvider));
  }

  /**
   * Takes existing Provider instances as they are and passes them straight to the constructor.
   */
  public static GetLastViewedProductsFromWeldeVex_Factory create(
      Provider<WeldeVex> weldeVexProvider,
      Provider<ShopConnector> shopConnectorProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<Storage> storageProvider) {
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
