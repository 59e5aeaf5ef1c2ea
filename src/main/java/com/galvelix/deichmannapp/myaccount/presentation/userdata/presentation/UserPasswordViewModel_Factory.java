/*
 * Builds UserPasswordViewModel instances for dependency injection. The factory keeps two
 * providers, and on each get it asks both for a value and passes them to the view model
 * constructor, so every call makes a new view model. Two create overloads accept either
 * javax.inject or Dagger providers. newInstance builds one directly from dependencies that are
 * already resolved.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.domain.ChangePassword;

public final class UserPasswordViewModel_Factory implements Factory<UserPasswordViewModel> {
  private final Provider<ChangePassword> changePasswordProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public UserPasswordViewModel_Factory(Provider<ChangePassword> changePasswordProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.changePasswordProvider = changePasswordProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public UserPasswordViewModel get() {
    // Providers are read on each call, not at construction, so the scope of the bound types
    // decides whether ChangePassword and AppConfiguration instances are shared.
    return newInstance(changePasswordProvider.get(), appConfigurationProvider.get());
  }

  public static UserPasswordViewModel_Factory create(
      javax.inject.Provider<ChangePassword> changePasswordProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider type before it is stored.
    return new UserPasswordViewModel_Factory(Providers.asDaggerProvider(changePasswordProvider), Providers.asDaggerProvider(appConfigurationProvider));
  }

  public static UserPasswordViewModel_Factory create(
      Provider<ChangePassword> changePasswordProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new UserPasswordViewModel_Factory(changePasswordProvider, appConfigurationProvider);
  }

  /**
   * A plain constructor call with no provider lookups. get relies on it, and callers can use it
   * when they already hold both dependencies.
   */
  public static UserPasswordViewModel newInstance(ChangePassword changePassword,
      AppConfiguration appConfiguration) {
    return new UserPasswordViewModel(changePassword, appConfiguration);
  }
}
