package com.galvelix.library.hybris.user.internal.preferences;

import providers.ProviderSource;

import factories.Factory;

import android.content.Context;

/**
 * Builds UserPreferencesProvider from a Context and a name String. A new instance is created on
 * every get() call.
 */
public final class UserPreferencesProvider_Factory implements Factory<UserPreferencesProvider> {
  private final ProviderSource<Context> contextProvider;

  private final ProviderSource<String> nameProvider;

  public UserPreferencesProvider_Factory(ProviderSource<Context> contextProvider,
      ProviderSource<String> nameProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public UserPreferencesProvider get() {
    return newInstance(contextProvider.get(), nameProvider.get());
  }

  public static UserPreferencesProvider_Factory create(ProviderSource<Context> contextProvider,
      ProviderSource<String> nameProvider) {
    return new UserPreferencesProvider_Factory(contextProvider, nameProvider);
  }

  /**
   * No null check is done here. Both values are passed to the constructor as given.
   */
  public static UserPreferencesProvider newInstance(Context context, String name) {
    return new UserPreferencesProvider(context, name);
  }
}
