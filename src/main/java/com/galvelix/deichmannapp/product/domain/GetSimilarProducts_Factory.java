/*
 * Produces GetSimilarProducts instances for the Dagger graph, each wired with a Storage, a
 * ShopConnector and FeatureFlags. A factory is obtained through one of the two create overloads
 * and holds only the providers; nothing is resolved at creation time. On get() the providers are
 * read in constructor order and the values go to newInstance, the single place that calls the
 * GetSimilarProducts constructor.
 */
package com.galvelix.deichmannapp.product.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;

public final class GetSimilarProducts_Factory implements Factory<GetSimilarProducts> {
  private final Provider<Storage> storageProvider;

  private final Provider<ShopConnector> shopConnectorProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public GetSimilarProducts_Factory(Provider<Storage> storageProvider,
      Provider<ShopConnector> shopConnectorProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.storageProvider = storageProvider;
    this.shopConnectorProvider = shopConnectorProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Gives a fresh GetSimilarProducts per call; the three dependencies are fetched anew each time,
   * so whether they are reused rests on their own bindings.
   */
  @Override
  public GetSimilarProducts get() {
    return newInstance(storageProvider.get(), shopConnectorProvider.get(), featureFlagsProvider.get());
  }

  /**
   * javax.inject.Provider overload: wraps every source with DelegatingProvider so both create paths yield
   * identical factories.
   */
  public static GetSimilarProducts_Factory create(javax.inject.Provider<Storage> storageProvider,
      javax.inject.Provider<ShopConnector> shopConnectorProvider,
      javax.inject.Provider<FeatureFlags> featureFlagsProvider) {
    return new GetSimilarProducts_Factory(Providers.asDaggerProvider(storageProvider), Providers.asDaggerProvider(shopConnectorProvider), Providers.asDaggerProvider(featureFlagsProvider));
  }

  public static GetSimilarProducts_Factory create(Provider<Storage> storageProvider,
      Provider<ShopConnector> shopConnectorProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new GetSimilarProducts_Factory(storageProvider, shopConnectorProvider, featureFlagsProvider);
  }

  /**
   * Argument order must match the use case constructor: storage, shop connector, then feature
   * flags; get() relies on the same order.
   */
  public static GetSimilarProducts newInstance(Storage storage, ShopConnector shopConnector,
      FeatureFlags featureFlags) {
    return new GetSimilarProducts(storage, shopConnector, featureFlags);
  }
}
