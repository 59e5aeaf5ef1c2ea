/*
 * Supplies GetLastViewedProducts instances to Dagger, each built from a Storage, a ShopConnector
 * and FeatureFlags. Either create overload yields a factory that holds three providers, and these
 * stay unresolved until get() is called. get() resolves them in the order storage, shop connector,
 * feature flags and passes the results to newInstance. newInstance can also be called on its own
 * when the three values are already at hand.
 */
package com.galvelix.deichmannapp.product.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;

public final class GetLastViewedProducts_Factory implements Factory<GetLastViewedProducts> {
  private final Provider<Storage> storageProvider;

  private final Provider<ShopConnector> shopConnectorProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * No null checks are made here, so a null provider surfaces only as a NullPointerException at
   * the first get().
   */
  public GetLastViewedProducts_Factory(Provider<Storage> storageProvider,
      Provider<ShopConnector> shopConnectorProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.storageProvider = storageProvider;
    this.shopConnectorProvider = shopConnectorProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Each call asks all three providers again and constructs a fresh GetLastViewedProducts, so
   * callers must not expect the same object twice.
   */
  @Override
  public GetLastViewedProducts get() {
    return newInstance(storageProvider.get(), shopConnectorProvider.get(), featureFlagsProvider.get());
  }

  /**
   * Overload for javax.inject.Provider inputs; each is wrapped by DelegatingProvider so the factory
   * stores only Provider fields.
   */
  public static GetLastViewedProducts_Factory create(javax.inject.Provider<Storage> storageProvider,
      javax.inject.Provider<ShopConnector> shopConnectorProvider,
      javax.inject.Provider<FeatureFlags> featureFlagsProvider) {
    return new GetLastViewedProducts_Factory(Providers.asDaggerProvider(storageProvider), Providers.asDaggerProvider(shopConnectorProvider), Providers.asDaggerProvider(featureFlagsProvider));
  }

  public static GetLastViewedProducts_Factory create(Provider<Storage> storageProvider,
      Provider<ShopConnector> shopConnectorProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new GetLastViewedProducts_Factory(storageProvider, shopConnectorProvider, featureFlagsProvider);
  }

  public static GetLastViewedProducts newInstance(Storage storage, ShopConnector shopConnector,
      FeatureFlags featureFlags) {
    return new GetLastViewedProducts(storage, shopConnector, featureFlags);
  }
}
