package com.galvelix.deichmannapp.product.domain;

import provision.ProviderSource;

import binding.Factory;
import binding.Provider2;

import providers.DelegatingProvider;

import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;

/**
 * Produces a new GetLastViewedProducts per get() call; this factory holds only providers, never an
 * instance.
 */
public final class GetLastViewedProducts_Factory implements Factory<GetLastViewedProducts> {
  private final Provider2<Storage> storageProvider;

  private final Provider2<ShopConnector> shopConnectorProvider;

  private final Provider2<FeatureFlags> featureFlagsProvider;

  public GetLastViewedProducts_Factory(Provider2<Storage> storageProvider,
      Provider2<ShopConnector> shopConnectorProvider,
      Provider2<FeatureFlags> featureFlagsProvider) {
    this.storageProvider = storageProvider;
    this.shopConnectorProvider = shopConnectorProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public GetLastViewedProducts get() {
    // Dependencies are pulled in the order storage, shop connector, feature flags, matching the
    // constructor's parameter order; swapping arguments of the same kind here would not be caught
    // if types ever coincided.
    return newInstance(storageProvider.get(), shopConnectorProvider.get(), featureFlagsProvider.get());
  }

  /**
   * Overload for ProviderSource inputs; each is wrapped by DelegatingProvider so the factory
   * stores only Provider2 fields.
   */
  public static GetLastViewedProducts_Factory create(ProviderSource<Storage> storageProvider,
      ProviderSource<ShopConnector> shopConnectorProvider,
      ProviderSource<FeatureFlags> featureFlagsProvider) {
    return new GetLastViewedProducts_Factory(DelegatingProvider.wrap(storageProvider), DelegatingProvider.wrap(shopConnectorProvider), DelegatingProvider.wrap(featureFlagsProvider));
  }

  public static GetLastViewedProducts_Factory create(Provider2<Storage> storageProvider,
      Provider2<ShopConnector> shopConnectorProvider,
      Provider2<FeatureFlags> featureFlagsProvider) {
    return new GetLastViewedProducts_Factory(storageProvider, shopConnectorProvider, featureFlagsProvider);
  }

  /**
   * Lets callers build the use case from already resolved dependencies without going through
   * providers.
   */
  public static GetLastViewedProducts newInstance(Storage storage, ShopConnector shopConnector,
      FeatureFlags featureFlags) {
    return new GetLastViewedProducts(storage, shopConnector, featureFlags);
  }
}
