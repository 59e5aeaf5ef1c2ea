/*
 * Builds UserPreferencesProvider objects from an Android Context and a String name by calling the
 * constructor directly. get() resolves both Providers on each call, Context first and name second.
 * create() or the public constructor wires the factory up, and newInstance serves callers that
 * already hold both values.
 */
package com.galvelix.library.hybris.user.internal.preferences;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

public final class UserPreferencesProvider_Factory implements Factory<UserPreferencesProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<String> nameProvider;

  public UserPreferencesProvider_Factory(Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public UserPreferencesProvider get() {
    return newInstance(contextProvider.get(), nameProvider.get());
  }

  public static UserPreferencesProvider_Factory create(Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    return new UserPreferencesProvider_Factory(contextProvider, nameProvider);
  }

  public static UserPreferencesProvider newInstance(Context context, String name) {
    return new UserPreferencesProvider(context, name);
  }
}
