/*
 * Builds InAppUpdateHandler objects for Dagger. The factory holds one provider per constructor
 * dependency, and get() pulls a value from each and passes them to newInstance. The two create
 * overloads accept either javax.inject or Dagger providers, and the javax.inject ones are
 * converted with Providers.asDaggerProvider.
 */
package com.galvelix.deichmannapp.core.presentation.forceupdate;

import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.utils.android.AndroidAppInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Creates {@link InAppUpdateHandler} instances from the injected providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppUpdateHandler_Factory implements Factory<InAppUpdateHandler> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<AndroidAppInfo> androidAppInfoProvider;

  public InAppUpdateHandler_Factory(Provider<AppConfiguration> appConfigurationProvider,
      Provider<AndroidAppInfo> androidAppInfoProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.androidAppInfoProvider = androidAppInfoProvider;
  }

  @Override
  public InAppUpdateHandler get() {
    // Both providers are queried on every call, so each get() builds a new handler. Whether the
    // dependencies themselves are shared depends on how those providers are scoped.
    return newInstance(appConfigurationProvider.get(), androidAppInfoProvider.get());
  }

  public static InAppUpdateHandler_Factory create(
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<AndroidAppInfo> androidAppInfoProvider) {
    return new InAppUpdateHandler_Factory(Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(androidAppInfoProvider));
  }

  public static InAppUpdateHandler_Factory create(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AndroidAppInfo> androidAppInfoProvider) {
    return new InAppUpdateHandler_Factory(appConfigurationProvider, androidAppInfoProvider);
  }

  // Constructs the handler directly without any provider, using the same argument order as get().
  public static InAppUpdateHandler newInstance(AppConfiguration appConfiguration,
      AndroidAppInfo androidAppInfo) {
    return new InAppUpdateHandler(appConfiguration, androidAppInfo);
  }
}
