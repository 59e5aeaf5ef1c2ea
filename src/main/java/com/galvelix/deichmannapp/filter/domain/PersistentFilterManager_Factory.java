package com.galvelix.deichmannapp.filter.domain;

import source.ProviderSource;

import di.Factory;
import di.Provider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import delegate.DelegatingProvider;

/**
 * Creates PersistentFilterManager from AppPreferences; each get() asks the provider again and
 * keeps no instance.
 */
public final class PersistentFilterManager_Factory implements Factory<PersistentFilterManager> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public PersistentFilterManager_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public PersistentFilterManager get() {
    return newInstance(appPreferencesProvider.get());
  }

  /**
   * Wraps the ProviderSource with DelegatingProvider so the factory only ever holds a Provider.
   */
  public static PersistentFilterManager_Factory create(
      ProviderSource<AppPreferences> appPreferencesProvider) {
    return new PersistentFilterManager_Factory(DelegatingProvider.of(appPreferencesProvider));
  }

  public static PersistentFilterManager_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new PersistentFilterManager_Factory(appPreferencesProvider);
  }

  /**
   * Shared constructor call for get() and direct callers; the argument is passed through
   * unchanged.
   */
  public static PersistentFilterManager newInstance(AppPreferences appPreferences) {
    return new PersistentFilterManager(appPreferences);
  }
}
