package com.galvelix.deichmannapp.product.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.product.list.domain.GetRecoProductIdsFromWeldeVex;

/**
 * Factory for ObserveLastViewedProductIds; it depends on another use case,
 * GetRecoProductIdsFromWeldeVex, rather than on the WeldeVex source itself.
 */
public final class ObserveLastViewedProductIds_Factory implements Factory<ObserveLastViewedProductIds> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<Storage> storageProvider;

  /**
   * Provided through its own factory, so each get() here may also build a new
   * GetRecoProductIdsFromWeldeVex unless that binding is scoped.
   */
  private final Provider<GetRecoProductIdsFromWeldeVex> getRecoProductIdsFromWeldeVexProvider;

  public ObserveLastViewedProductIds_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<Storage> storageProvider,
      Provider<GetRecoProductIdsFromWeldeVex> getRecoProductIdsFromWeldeVexProvider) {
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
   * Overload for javax.inject.Provider inputs; each of the four sources is wrapped with
   * DelegatingProvider before the factory is built.
   */
  public static ObserveLastViewedProductIds_Factory create(
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<FeatureFlags> featureFlagsProvider, javax.inject.Provider<Storage> storageProvider,
      javax.inject.Provider<GetRecoProductIdsFromWeldeVex> getRecoProductIdsFromWeldeVexProvider) {
    return new ObserveLastViewedProductIds_Factory(Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(featureFlagsProvider), Providers.asDaggerProvider(storageProvider), Providers.asDaggerProvider(getRecoProductIdsFromWeldeVexProvider));
  }

  /**
   * Overload taking Provider values as they are, with no wrapping.
   */
  public static ObserveLastViewedProductIds_Factory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<Storage> storageProvider,
      Provider<GetRecoProductIdsFromWeldeVex> getRecoProductIdsFromWeldeVexProvider) {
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
