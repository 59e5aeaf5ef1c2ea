/*
 * Wraps Android SharedPreferences into the app's AppPreferences type by calling
 * PersistenceModule.INSTANCE.provideAppPreferences with the SharedPreferences obtained from its
 * provider. The static method offers the same conversion to callers that already hold a
 * SharedPreferences object.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;

import dagger.internal.Preconditions;

public final class PersistenceModule_ProvideAppPreferencesFactory implements Factory<AppPreferences> {
  private final dagger.internal.Provider<SharedPreferences> sharedPreferencesProvider;

  public PersistenceModule_ProvideAppPreferencesFactory(
      dagger.internal.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppPreferences get() {
    // SharedPreferences is requested on every get(). Whether that yields the same store each time
    // depends on the bound provider.
    return provideAppPreferences(sharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideAppPreferencesFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Converts a plain javax.inject.Provider to the internal type before storing it.
    return new PersistenceModule_ProvideAppPreferencesFactory(dagger.internal.Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static PersistenceModule_ProvideAppPreferencesFactory create(
      dagger.internal.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PersistenceModule_ProvideAppPreferencesFactory(sharedPreferencesProvider);
  }

  public static AppPreferences provideAppPreferences(SharedPreferences sharedPreferences) {
    AppPreferences appPreferences = PersistenceModule.INSTANCE.provideAppPreferences(sharedPreferences);
    // Rejects a null result with NullPointerException.
    Preconditions.checkNotNull(appPreferences);
    return appPreferences;
  }
}
