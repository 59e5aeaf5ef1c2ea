/*
 * Builds OnboardingAuthenticationViewModel instances from five dependency providers. The
 * constructor and both create overloads only store providers, and nothing is resolved until get().
 * get() pulls one value from each provider and hands them to newInstance, which is the single
 * place that calls the view model constructor. The javax.inject overload of create adapts its
 * arguments with Providers.asDaggerProvider, so both overloads end up with the same field types.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.user.domain.GetUserData;
import com.galvelix.deichmannapp.user.domain.LogoutUser;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

public final class OnboardingAuthenticationViewModel_Factory implements Factory<OnboardingAuthenticationViewModel> {
  /**
   * Held for the life of the factory and queried on every get(), so a provider that returns a
   * fresh object gives each view model its own dependency.
   */
  private final Provider<LoginStatusHolder> loginStatusHolderProvider;

  private final Provider<LogoutUser> logoutUserProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<GetUserData> getUserDataProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public OnboardingAuthenticationViewModel_Factory(
      Provider<LoginStatusHolder> loginStatusHolderProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Tracking> trackingProvider,
      Provider<GetUserData> getUserDataProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.loginStatusHolderProvider = loginStatusHolderProvider;
    this.logoutUserProvider = logoutUserProvider;
    this.trackingProvider = trackingProvider;
    this.getUserDataProvider = getUserDataProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public OnboardingAuthenticationViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order; if one throws, the later ones are not called and no view model is created.
    return newInstance(loginStatusHolderProvider.get(), logoutUserProvider.get(), trackingProvider.get(), getUserDataProvider.get(), featureFlagsProvider.get());
  }

  /**
   * Accepts javax.inject.Provider values and wraps each in Providers so both provider kinds feed
   * the same constructor.
   */
  public static OnboardingAuthenticationViewModel_Factory create(
      javax.inject.Provider<LoginStatusHolder> loginStatusHolderProvider,
      javax.inject.Provider<LogoutUser> logoutUserProvider, javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<GetUserData> getUserDataProvider,
      javax.inject.Provider<FeatureFlags> featureFlagsProvider) {
    return new OnboardingAuthenticationViewModel_Factory(Providers.asDaggerProvider(loginStatusHolderProvider), Providers.asDaggerProvider(logoutUserProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(getUserDataProvider), Providers.asDaggerProvider(featureFlagsProvider));
  }

  public static OnboardingAuthenticationViewModel_Factory create(
      Provider<LoginStatusHolder> loginStatusHolderProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Tracking> trackingProvider,
      Provider<GetUserData> getUserDataProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new OnboardingAuthenticationViewModel_Factory(loginStatusHolderProvider, logoutUserProvider, trackingProvider, getUserDataProvider, featureFlagsProvider);
  }

  /**
   * Keeps the constructor's parameter order in one place, and lets callers that already hold the
   * five dependencies build the view model without providers.
   */
  public static OnboardingAuthenticationViewModel newInstance(LoginStatusHolder loginStatusHolder,
      LogoutUser logoutUser, Tracking tracking, GetUserData getUserData,
      FeatureFlags featureFlags) {
    return new OnboardingAuthenticationViewModel(loginStatusHolder, logoutUser, tracking, getUserData, featureFlags);
  }
}
