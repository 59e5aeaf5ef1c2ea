/*
 * Builds PreferenceMigrationImpl objects for dependency injection. It resolves an Android Context
 * and a HybrisPreferences from two providers and passes them to the constructor through
 * newInstance.
 */
package com.galvelix.library.hybris.internal.preferences;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

public final class PreferenceMigrationImpl_Factory implements Factory<PreferenceMigrationImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<HybrisPreferences> preferencesProvider;

  public PreferenceMigrationImpl_Factory(Provider<Context> contextProvider,
      Provider<HybrisPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferenceMigrationImpl get() {
    // The context is resolved before the preferences, and each call returns a new migration
    // object, so this factory keeps no state between calls.
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static PreferenceMigrationImpl_Factory create(Provider<Context> contextProvider,
      Provider<HybrisPreferences> preferencesProvider) {
    return new PreferenceMigrationImpl_Factory(contextProvider, preferencesProvider);
  }

  public static PreferenceMigrationImpl newInstance(Context context,
      HybrisPreferences preferences) {
    return new PreferenceMigrationImpl(context, preferences);
  }
}
