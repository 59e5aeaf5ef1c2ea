/*
 * Supplies the scayle Preferences object by passing an Android Context to
 * AppModule.providePreferences. get() resolves the Context on each call and delegates to the
 * static providePreferences, which rejects a null result. The Preferences it yields is the type
 * that AppModule_ProvideTokenStoreFactory and CharybdisImpl_Factory take as input.
 */
package com.galvelix.library.scayle.internal;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.galvelix.library.scayle.internal.utils.Preferences;

import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    return providePreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static Preferences providePreferences(AppModule instance, Context context) {
    Preferences preferences = instance.providePreferences(context);
    Preconditions.checkNotNull(preferences);
    return preferences;
  }
}
