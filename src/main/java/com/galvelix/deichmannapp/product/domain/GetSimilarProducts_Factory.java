package com.galvelix.deichmannapp.product.domain;

import provision.ProviderSource;

import binding.Factory;
import binding.Provider2;

import providers.DelegatingProvider;

import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;

/**
 * Same dependency set as the last viewed products factory; each get() returns a new
 * GetSimilarProducts.
 */
public final class GetSimilarProducts_Factory implements Factory<GetSimilarProducts> {
  private final Provider2<Storage> storageProvider;

  private final Provider2<ShopConnector> shopConnectorProvider;

  private final Provider2<FeatureFlags> featureFlagsProvider;

  public GetSimilarProducts_Factory(Provider2<Storage> storageProvider,
      Provider2<ShopConnector> shopConnectorProvider,
      Provider2<FeatureFlags> featureFlagsProvider) {
    this.storageProvider = storageProvider;
    this.shopConnectorProvider = shopConnectorProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public GetSimilarProducts get() {
    // Resolves all three providers on every call, storage first, then shop connector, then feature
    // flags, as the constructor expects.
    return newInstance(storageProvider.get(), shopConnectorProvider.get(), featureFlagsProvider.get());
  }

  /**
   * ProviderSource overload: wraps every source with DelegatingProvider so both create paths yield
   * identical factories.
   */
  public static GetSimilarProducts_Factory create(ProviderSource<Storage> storageProvider,
      ProviderSource<ShopConnector> shopConnectorProvider,
      ProviderSource<FeatureFlags> featureFlagsProvider) {
    return new GetSimilarProducts_Factory(DelegatingProvider.wrap(storageProvider), DelegatingProvider.wrap(shopConnectorProvider), DelegatingProvider.wrap(featureFlagsProvider));
  }

  public static GetSimilarProducts_Factory create(Provider2<Storage> storageProvider,
      Provider2<ShopConnector> shopConnectorProvider,
      Provider2<FeatureFlags> featureFlagsProvider) {
    return new GetSimilarProducts_Factory(storageProvider, shopConnectorProvider, featureFlagsProvider);
  }

  /**
   * Direct construction with ready dependencies; no provider lookup happens here.
   */
  public static GetSimilarProducts newInstance(Storage storage, ShopConnector shopConnector,
      FeatureFlags featureFlags) {
    return new GetSimilarProducts(storage, shopConnector, featureFlags);
  }
}
