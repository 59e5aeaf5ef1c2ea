package com.galvelix.deichmannapp.product.domain;

import provision.ProviderSource;

import binding.Factory;
import binding.Provider2;

import providers.DelegatingProvider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.product.list.domain.GetRecoProductIdsFromWeldeVex;

/**
 * Factory for ObserveLastViewedProductIds; it depends on another use case,
 * GetRecoProductIdsFromWeldeVex, rather than on the WeldeVex source itself.
 */
public final class ObserveLastViewedProductIds_Factory implements Factory<ObserveLastViewedProductIds> {
  private final Provider2<AppPreferences> appPreferencesProvider;

  private final Provider2<FeatureFlags> featureFlagsProvider;

  private final Provider2<Storage> storageProvider;

  /**
   * Provided through its own factory, so each get() here may also build a new
   * GetRecoProductIdsFromWeldeVex unless that binding is scoped.
   */
  private final Provider2<GetRecoProductIdsFromWeldeVex> getRecoProductIdsFromWeldeVexProvider;

  public ObserveLastViewedProductIds_Factory(Provider2<AppPreferences> appPreferencesProvider,
      Provider2<FeatureFlags> featureFlagsProvider, Provider2<Storage> storageProvider,
      Provider2<GetRecoProductIdsFromWeldeVex> getRecoProductIdsFromWeldeVexProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.storageProvider = storageProvider;
    this.getRecoProductIdsFromWeldeVexProvider = getRecoProductIdsFromWeldeVexProvider;
  }

  @Override
  public ObserveLastViewedProductIds get() {
    // Argument order is preferences, feature flags, storage, reco use case and must keep matching
    // the constructor; providers are invoked left to right, so an earlier failure skips the later
    // lookups.
    return newInstance(appPreferencesProvider.get(), featureFlagsProvider.get(), storageProvider.get(), getRecoProductIdsFromWeldeVexProvider.get());
  }

  /**
   * Overload for ProviderSource inputs; each of the four sources is wrapped with
   * DelegatingProvider before the factory is built.
   */
  public static ObserveLastViewedProductIds_Factory create(
      ProviderSource<AppPreferences> appPreferencesProvider,
      ProviderSource<FeatureFlags> featureFlagsProvider, ProviderSource<Storage> storageProvider,
      ProviderSource<GetRecoProductIdsFromWeldeVex> getRecoProductIdsFromWeldeVexProvider) {
    return new ObserveLastViewedProductIds_Factory(DelegatingProvider.wrap(appPreferencesProvider), DelegatingProvider.wrap(featureFlagsProvider), DelegatingProvider.wrap(storageProvider), DelegatingProvider.wrap(getRecoProductIdsFromWeldeVexProvider));
  }

  /**
   * Overload taking Provider2 values as they are, with no wrapping.
   */
  public static ObserveLastViewedProductIds_Factory create(
      Provider2<AppPreferences> appPreferencesProvider, Provider2<FeatureFlags> featureFlagsProvider,
      Provider2<Storage> storageProvider,
      Provider2<GetRecoProductIdsFromWeldeVex> getRecoProductIdsFromWeldeVexProvider) {
    return new ObserveLastViewedProductIds_Factory(appPreferencesProvider, featureFlagsProvider, storageProvider, getRecoProductIdsFromWeldeVexProvider);
  }

  /**
   * Builds the observer from resolved dependencies; useful where the providers are not available.
   */
  public static ObserveLastViewedProductIds newInstance(AppPreferences appPreferences,
      FeatureFlags featureFlags, Storage storage,
      GetRecoProductIdsFromWeldeVex getRecoProductIdsFromWeldeVex) {
    return new ObserveLastViewedProductIds(appPreferences, featureFlags, storage, getRecoProductIdsFromWeldeVex);
  }
}
