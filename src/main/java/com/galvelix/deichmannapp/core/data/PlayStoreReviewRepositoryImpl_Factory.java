package com.galvelix.deichmannapp.core.data;

import provision.ProviderSource;

import scopes.CoroutineScope;

import injection.Factory;
import injection.Provider2;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.utils.time.TimeProvider;
import delegation.DelegatingProvider;

/**
 * Each get() constructs a new PlayStoreReviewRepositoryImpl; the coroutine scope passed in is
 * whatever the applicationScope provider yields.
 */
public final class PlayStoreReviewRepositoryImpl_Factory implements Factory<PlayStoreReviewRepositoryImpl> {
  private final Provider2<AppPreferences> appPreferencesProvider;

  private final Provider2<CoroutineScope> applicationScopeProvider;

  private final Provider2<TimeProvider> timeProvider;

  public PlayStoreReviewRepositoryImpl_Factory(Provider2<AppPreferences> appPreferencesProvider,
      Provider2<CoroutineScope> applicationScopeProvider, Provider2<TimeProvider> timeProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public PlayStoreReviewRepositoryImpl get() {
    // Order must match the constructor: preferences, application scope, time provider.
    return newInstance(appPreferencesProvider.get(), applicationScopeProvider.get(), timeProvider.get());
  }

  /**
   * Wraps each ProviderSource in a DelegatingProvider so this overload matches the Provider2 one.
   */
  public static PlayStoreReviewRepositoryImpl_Factory create(
      ProviderSource<AppPreferences> appPreferencesProvider,
      ProviderSource<CoroutineScope> applicationScopeProvider,
      ProviderSource<TimeProvider> timeProvider) {
    return new PlayStoreReviewRepositoryImpl_Factory(DelegatingProvider.wrap(appPreferencesProvider), DelegatingProvider.wrap(applicationScopeProvider), DelegatingProvider.wrap(timeProvider));
  }

  public static PlayStoreReviewRepositoryImpl_Factory create(
      Provider2<AppPreferences> appPreferencesProvider,
      Provider2<CoroutineScope> applicationScopeProvider, Provider2<TimeProvider> timeProvider) {
    return new PlayStoreReviewRepositoryImpl_Factory(appPreferencesProvider, applicationScopeProvider, timeProvider);
  }

  /**
   * Direct construction from resolved instances, parameter order mirroring get().
   */
  public static PlayStoreReviewRepositoryImpl newInstance(AppPreferences appPreferences,
      CoroutineScope applicationScope, TimeProvider timeProvider) {
    return new PlayStoreReviewRepositoryImpl(appPreferences, applicationScope, timeProvider);
  }
}
