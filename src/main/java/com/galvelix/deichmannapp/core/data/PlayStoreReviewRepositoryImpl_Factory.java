/*
 * Builds PlayStoreReviewRepositoryImpl from app preferences, a coroutine scope and a time
 * provider, each supplied through a provider that get() resolves afresh on every call. newInstance
 * calls the constructor directly, so it can also be used without providers. As in the other core
 * factory, the short name Provider means javax.inject here and the Dagger type is spelled out.
 */
package com.galvelix.deichmannapp.core.data;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.utils.time.TimeProvider;
import dagger.internal.Providers;

public final class PlayStoreReviewRepositoryImpl_Factory implements Factory<PlayStoreReviewRepositoryImpl> {
  private final dagger.internal.Provider<AppPreferences> appPreferencesProvider;

  private final dagger.internal.Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Despite its name, this field is a Dagger provider that yields a TimeProvider, and get()
   * unwraps it once per call.
   */
  private final dagger.internal.Provider<TimeProvider> timeProvider;

  public PlayStoreReviewRepositoryImpl_Factory(dagger.internal.Provider<AppPreferences> appPreferencesProvider,
      dagger.internal.Provider<CoroutineScope> applicationScopeProvider, dagger.internal.Provider<TimeProvider> timeProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public PlayStoreReviewRepositoryImpl get() {
    // Java evaluates arguments left to right, so preferences are resolved before the scope and the
    // time provider.
    return newInstance(appPreferencesProvider.get(), applicationScopeProvider.get(), timeProvider.get());
  }

  public static PlayStoreReviewRepositoryImpl_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<TimeProvider> timeProvider) {
    return new PlayStoreReviewRepositoryImpl_Factory(Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(applicationScopeProvider), Providers.asDaggerProvider(timeProvider));
  }

  public static PlayStoreReviewRepositoryImpl_Factory create(
      dagger.internal.Provider<AppPreferences> appPreferencesProvider,
      dagger.internal.Provider<CoroutineScope> applicationScopeProvider, dagger.internal.Provider<TimeProvider> timeProvider) {
    return new PlayStoreReviewRepositoryImpl_Factory(appPreferencesProvider, applicationScopeProvider, timeProvider);
  }

  public static PlayStoreReviewRepositoryImpl newInstance(AppPreferences appPreferences,
      CoroutineScope applicationScope, TimeProvider timeProvider) {
    return new PlayStoreReviewRepositoryImpl(appPreferences, applicationScope, timeProvider);
  }
}
