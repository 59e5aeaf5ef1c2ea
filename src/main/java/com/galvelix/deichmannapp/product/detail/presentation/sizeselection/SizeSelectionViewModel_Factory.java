package com.galvelix.deichmannapp.product.detail.presentation.sizeselection;

import factory.Factory;
import factory.InstanceProvider;
import di.DelegatingProvider;
import provider.ProviderSource;

import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.product.availability.domain.GetProductAvailability;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

/**
 * Builds a new SizeSelectionViewModel on every get, asking each of the three providers for a
 * dependency at that moment.
 */
public final class SizeSelectionViewModel_Factory implements Factory {
  private final InstanceProvider getProductAvailabilityProvider;

  private final InstanceProvider loginStatusHolderProvider;

  private final InstanceProvider featureFlagsProvider;

  public SizeSelectionViewModel_Factory(
      InstanceProvider getProductAvailabilityProvider,
      InstanceProvider loginStatusHolderProvider,
      InstanceProvider featureFlagsProvider) {
    this.getProductAvailabilityProvider = getProductAvailabilityProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public SizeSelectionViewModel get() {
    // The argument order must match the constructor: availability use case, login status, then
    // feature flags.
    return newInstance((GetProductAvailability) getProductAvailabilityProvider.get(),
        (LoginStatusHolder) loginStatusHolderProvider.get(), (FeatureFlags) featureFlagsProvider.get());
  }

  /**
   * Wraps each ProviderSource so the instance fields always hold InstanceProviders, whichever
   * overload is used.
   */
  public static SizeSelectionViewModel_Factory create(
      ProviderSource getProductAvailabilityProvider,
      ProviderSource loginStatusHolderProvider,
      ProviderSource featureFlagsProvider) {
    return new SizeSelectionViewModel_Factory(DelegatingProvider.asInstanceProvider(getProductAvailabilityProvider),
        DelegatingProvider.asInstanceProvider(loginStatusHolderProvider),
        DelegatingProvider.asInstanceProvider(featureFlagsProvider));
  }

  /**
   * Takes providers that are already InstanceProviders and passes them through unchanged.
   */
  public static SizeSelectionViewModel_Factory create(
      InstanceProvider getProductAvailabilityProvider,
      InstanceProvider loginStatusHolderProvider,
      InstanceProvider featureFlagsProvider) {
    return new SizeSelectionViewModel_Factory(getProductAvailabilityProvider, loginStatusHolderProvider, featureFlagsProvider);
  }

  public static SizeSelectionViewModel newInstance(GetProductAvailability getProductAvailability,
      LoginStatusHolder loginStatusHolder, FeatureFlags featureFlags) {
    return new SizeSelectionViewModel(getProductAvailability, loginStatusHolder, featureFlags);
  }
}
