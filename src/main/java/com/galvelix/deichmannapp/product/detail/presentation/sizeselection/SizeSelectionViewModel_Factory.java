/*
 * Dagger factory for SizeSelectionViewModel. Each get call asks three providers for an
 * availability use case, a login-status holder and feature flags, casts them, and passes them in
 * that order to newInstance. The create overloads take either javax.inject or Dagger providers and
 * return a new factory on each call.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.product.availability.domain.GetProductAvailability;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

public final class SizeSelectionViewModel_Factory implements Factory {
  /**
   * All three provider fields are untyped; get casts each result, so a provider bound to the wrong
   * type fails only when a view model is built.
   */
  private final Provider getProductAvailabilityProvider;

  private final Provider loginStatusHolderProvider;

  private final Provider featureFlagsProvider;

  public SizeSelectionViewModel_Factory(
      Provider getProductAvailabilityProvider,
      Provider loginStatusHolderProvider,
      Provider featureFlagsProvider) {
    this.getProductAvailabilityProvider = getProductAvailabilityProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public SizeSelectionViewModel get() {
    // Argument order must match the constructor in newInstance: availability, then login status,
    // then feature flags.
    return newInstance((GetProductAvailability) getProductAvailabilityProvider.get(),
        (LoginStatusHolder) loginStatusHolderProvider.get(), (FeatureFlags) featureFlagsProvider.get());
  }

  /**
   * Wraps each javax.inject.Provider so the instance fields always hold InstanceProviders, whichever
   * overload is used.
   */
  public static SizeSelectionViewModel_Factory create(
      javax.inject.Provider getProductAvailabilityProvider,
      javax.inject.Provider loginStatusHolderProvider,
      javax.inject.Provider featureFlagsProvider) {
    return new SizeSelectionViewModel_Factory(Providers.asDaggerProvider(getProductAvailabilityProvider),
        Providers.asDaggerProvider(loginStatusHolderProvider),
        Providers.asDaggerProvider(featureFlagsProvider));
  }

  public static SizeSelectionViewModel_Factory create(
      Provider getProductAvailabilityProvider,
      Provider loginStatusHolderProvider,
      Provider featureFlagsProvider) {
    // Passes the providers through unchanged, unlike the javax overload above, which wraps each
    // one first.
    return new SizeSelectionViewModel_Factory(getProductAvailabilityProvider, loginStatusHolderProvider, featureFlagsProvider);
  }

  public static SizeSelectionViewModel newInstance(GetProductAvailability getProductAvailability,
      LoginStatusHolder loginStatusHolder, FeatureFlags featureFlags) {
    return new SizeSelectionViewModel(getProductAvailability, loginStatusHolder, featureFlags);
  }
}
