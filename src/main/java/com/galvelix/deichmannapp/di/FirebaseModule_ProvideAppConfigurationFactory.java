/*
 * Supplies the AppConfiguration binding by handing a FirebaseRemoteAppConfiguration, pulled from
 * its provider at request time, to FirebaseModule.INSTANCE.provideAppConfiguration and rejecting a
 * null result. The instance get() path and the static provideAppConfiguration path run the same
 * conversion, so a caller that already holds a FirebaseRemoteAppConfiguration can skip the
 * factory.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.core.data.FirebaseRemoteAppConfiguration;
import com.galvelix.deichmannapp.core.domain.AppConfiguration;

import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideAppConfigurationFactory implements Factory<AppConfiguration> {
  private final dagger.internal.Provider<FirebaseRemoteAppConfiguration> firebaseRemoteAppConfigurationProvider;

  public FirebaseModule_ProvideAppConfigurationFactory(
      dagger.internal.Provider<FirebaseRemoteAppConfiguration> firebaseRemoteAppConfigurationProvider) {
    this.firebaseRemoteAppConfigurationProvider = firebaseRemoteAppConfigurationProvider;
  }

  @Override
  public AppConfiguration get() {
    // Nothing is cached here: each call pulls a fresh dependency from the provider and calls the
    // module again.
    return provideAppConfiguration(firebaseRemoteAppConfigurationProvider.get());
  }

  public static FirebaseModule_ProvideAppConfigurationFactory create(
      Provider<FirebaseRemoteAppConfiguration> firebaseRemoteAppConfigurationProvider) {
    return new FirebaseModule_ProvideAppConfigurationFactory(dagger.internal.Providers.asDaggerProvider(firebaseRemoteAppConfigurationProvider));
  }

  public static FirebaseModule_ProvideAppConfigurationFactory create(
      dagger.internal.Provider<FirebaseRemoteAppConfiguration> firebaseRemoteAppConfigurationProvider) {
    return new FirebaseModule_ProvideAppConfigurationFactory(firebaseRemoteAppConfigurationProvider);
  }

  public static AppConfiguration provideAppConfiguration(FirebaseRemoteAppConfiguration firebaseRemoteAppConfiguration) {
    AppConfiguration appConfiguration = FirebaseModule.INSTANCE.provideAppConfiguration(firebaseRemoteAppConfiguration);
    // Throws NullPointerException if the module returns null, so a null AppConfiguration never
    // reaches an injection site.
    Preconditions.checkNotNull(appConfiguration);
    return appConfiguration;
  }
}
