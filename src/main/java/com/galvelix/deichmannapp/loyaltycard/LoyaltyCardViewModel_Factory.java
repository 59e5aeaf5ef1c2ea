/*
 * Builds LoyaltyCardViewModel instances for Dagger. Four providers are held, and each get() asks
 * every one of them for a value in a fixed order (tracking, user data, router, saved state) and
 * passes the results to newInstance(). The two create() overloads differ only in provider type,
 * and the javax overload adapts each provider before building the same factory. newInstance() can
 * also be called with ready objects, bypassing the providers.
 */
package com.galvelix.deichmannapp.loyaltycard;

import javax.inject.Provider;

import dagger.internal.Factory;
import androidx.lifecycle.SavedStateHandle;

import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.user.domain.GetUserData;

import dagger.internal.Providers;

public final class LoyaltyCardViewModel_Factory implements Factory {
  /**
   * The providers are raw types, so get() casts each result; a provider bound to the wrong type
   * fails with ClassCastException only when a view model is built.
   */
  private final dagger.internal.Provider trackingProvider;

  private final dagger.internal.Provider getUserDataProvider;

  private final dagger.internal.Provider routerProvider;

  private final dagger.internal.Provider savedStateHandleProvider;

  public LoyaltyCardViewModel_Factory(dagger.internal.Provider trackingProvider,
      dagger.internal.Provider getUserDataProvider, dagger.internal.Provider routerProvider,
      dagger.internal.Provider savedStateHandleProvider) {
    this.trackingProvider = trackingProvider;
    this.getUserDataProvider = getUserDataProvider;
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoyaltyCardViewModel get() {
    // Every provider is queried anew on each call, so whether two view models share a dependency
    // depends on that provider, not on this factory.
    return newInstance((Tracking) trackingProvider.get(), (GetUserData) getUserDataProvider.get(), (Router) routerProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static LoyaltyCardViewModel_Factory create(
      dagger.internal.Provider trackingProvider,
      dagger.internal.Provider getUserDataProvider, dagger.internal.Provider routerProvider,
      dagger.internal.Provider savedStateHandleProvider) {
    return new LoyaltyCardViewModel_Factory(trackingProvider, getUserDataProvider, routerProvider, savedStateHandleProvider);
  }

  /**
   * Overload for a different provider type; each is adapted through Providers so both
   * create paths yield the same factory.
   */
  public static LoyaltyCardViewModel_Factory create(Provider trackingProvider,
      Provider getUserDataProvider,
      Provider routerProvider,
      Provider savedStateHandleProvider) {
    return new LoyaltyCardViewModel_Factory(Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(getUserDataProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static LoyaltyCardViewModel newInstance(Tracking tracking, GetUserData getUserData,
      Router router, SavedStateHandle savedStateHandle) {
    // The argument order must match the LoyaltyCardViewModel constructor; all four types are
    // distinct, so a swap would not compile.
    return new LoyaltyCardViewModel(tracking, getUserData, router, savedStateHandle);
  }
}
