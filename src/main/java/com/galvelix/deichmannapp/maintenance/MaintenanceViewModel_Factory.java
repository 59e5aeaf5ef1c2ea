package com.galvelix.deichmannapp.maintenance;

import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;

import inject.ProviderSource;

import di.Factory;
import di.Provider2;

import delegate.DelegatingProvider;

/**
 * Builds a MaintenanceViewModel from a feature flag provider, asking it again on every get().
 */
public final class MaintenanceViewModel_Factory implements Factory {
  private final Provider2 featureFlagsProvider;

  public MaintenanceViewModel_Factory(Provider2 featureFlagsProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public MaintenanceViewModel get() {
    return newInstance((FeatureFlags) featureFlagsProvider.get());
  }

  public static MaintenanceViewModel_Factory create(Provider2 featureFlagsProvider) {
    return new MaintenanceViewModel_Factory(featureFlagsProvider);
  }

  public static MaintenanceViewModel_Factory create(
      ProviderSource featureFlagsProvider) {
    // Adapts the other provider type through DelegatingProvider so both create paths give the same
    // factory.
    return new MaintenanceViewModel_Factory(DelegatingProvider.of(featureFlagsProvider));
  }

  public static MaintenanceViewModel newInstance(FeatureFlags featureFlags) {
    return new MaintenanceViewModel(featureFlags);
  }
}
