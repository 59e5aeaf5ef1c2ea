/*
 * Supplies a TokenStore by handing a Preferences instance to AppModule.provideTokenStore. get()
 * resolves Preferences through its Provider on each call, so whether one Preferences object is
 * reused depends on how that Provider is built. The static provideTokenStore throws a
 * NullPointerException if the module returns null. The TokenStore it yields is one of the inputs
 * CharybdisImpl_Factory needs.
 */
package com.galvelix.library.scayle.internal;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.scayle.internal.utils.Preferences;
import com.galvelix.library.scayle.internal.utils.TokenStore;

import dagger.internal.Preconditions;

public final class AppModule_ProvideTokenStoreFactory implements Factory<TokenStore> {
  private final AppModule module;

  private final Provider<Preferences> preferencesProvider;

  public AppModule_ProvideTokenStoreFactory(AppModule module,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TokenStore get() {
    return provideTokenStore(module, preferencesProvider.get());
  }

  public static AppModule_ProvideTokenStoreFactory create(AppModule module,
      Provider<Preferences> preferencesProvider) {
    return new AppModule_ProvideTokenStoreFactory(module, preferencesProvider);
  }

  public static TokenStore provideTokenStore(AppModule instance, Preferences preferences) {
    TokenStore store = instance.provideTokenStore(preferences);
    Preconditions.checkNotNull(store);
    return store;
  }
}
