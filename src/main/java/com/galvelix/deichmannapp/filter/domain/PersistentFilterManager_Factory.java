/*
 * Supplies PersistentFilterManager objects to Dagger, each built around the AppPreferences its
 * provider yields. Both create overloads end in the same constructor, and get() defers to
 * newInstance, so the manager is constructed in one place only.
 */
package com.galvelix.deichmannapp.filter.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import dagger.internal.Providers;

public final class PersistentFilterManager_Factory implements Factory<PersistentFilterManager> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public PersistentFilterManager_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public PersistentFilterManager get() {
    // The preferences provider is resolved again on each call rather than cached here, so any
    // scoping of AppPreferences is left to the provider itself.
    return newInstance(appPreferencesProvider.get());
  }

  /**
   * Wraps the javax.inject.Provider with DelegatingProvider so the factory only ever holds a Provider.
   */
  public static PersistentFilterManager_Factory create(
      javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    return new PersistentFilterManager_Factory(Providers.asDaggerProvider(appPreferencesProvider));
  }

  public static PersistentFilterManager_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new PersistentFilterManager_Factory(appPreferencesProvider);
  }

  public static PersistentFilterManager newInstance(AppPreferences appPreferences) {
    return new PersistentFilterManager(appPreferences);
  }
}
