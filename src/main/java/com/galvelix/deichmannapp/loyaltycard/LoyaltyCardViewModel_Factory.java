package com.galvelix.deichmannapp.loyaltycard;

import inject.ProviderSource;

import di.Factory;
import di.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.user.domain.GetUserData;

import delegate.DelegatingProvider;

/**
 * Builds a LoyaltyCardViewModel from four providers, calling each provider again on every get().
 */
public final class LoyaltyCardViewModel_Factory implements Factory {
  private final Provider2 trackingProvider;

  private final Provider2 getUserDataProvider;

  private final Provider2 routerProvider;

  private final Provider2 savedStateHandleProvider;

  public LoyaltyCardViewModel_Factory(Provider2 trackingProvider,
      Provider2 getUserDataProvider, Provider2 routerProvider,
      Provider2 savedStateHandleProvider) {
    this.trackingProvider = trackingProvider;
    this.getUserDataProvider = getUserDataProvider;
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoyaltyCardViewModel get() {
    // Each get() makes a new view model; argument order must match the constructor: tracking, user
    // data, router, saved state.
    return newInstance((Tracking) trackingProvider.get(), (GetUserData) getUserDataProvider.get(), (Router) routerProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static LoyaltyCardViewModel_Factory create(
      Provider2 trackingProvider,
      Provider2 getUserDataProvider, Provider2 routerProvider,
      Provider2 savedStateHandleProvider) {
    return new LoyaltyCardViewModel_Factory(trackingProvider, getUserDataProvider, routerProvider, savedStateHandleProvider);
  }

  /**
   * Overload for a different provider type; each is adapted through DelegatingProvider so both
   * create paths yield the same factory.
   */
  public static LoyaltyCardViewModel_Factory create(ProviderSource trackingProvider,
      ProviderSource getUserDataProvider,
      ProviderSource routerProvider,
      ProviderSource savedStateHandleProvider) {
    return new LoyaltyCardViewModel_Factory(DelegatingProvider.of(trackingProvider), DelegatingProvider.of(getUserDataProvider), DelegatingProvider.of(routerProvider), DelegatingProvider.of(savedStateHandleProvider));
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold the
   * dependencies.
   */
  public static LoyaltyCardViewModel newInstance(Tracking tracking, GetUserData getUserData,
      Router router, SavedStateHandle savedStateHandle) {
    return new LoyaltyCardViewModel(tracking, getUserData, router, savedStateHandle);
  }
}
