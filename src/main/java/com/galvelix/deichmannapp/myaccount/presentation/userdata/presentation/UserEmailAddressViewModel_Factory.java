/*
 * Creates UserEmailAddressViewModel from providers of ChangeEmail and AppConfiguration. get
 * fetches one value from each provider on every call and passes them to newInstance, which runs
 * the constructor. Either create overload produces the factory; the dagger.internal.Provider
 * overload stores its arguments as is.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.domain.ChangeEmail;
import dagger.internal.Providers;

public final class UserEmailAddressViewModel_Factory implements Factory<UserEmailAddressViewModel> {
  private final dagger.internal.Provider<ChangeEmail> changeEmailProvider;

  private final dagger.internal.Provider<AppConfiguration> appConfigurationProvider;

  public UserEmailAddressViewModel_Factory(dagger.internal.Provider<ChangeEmail> changeEmailProvider,
      dagger.internal.Provider<AppConfiguration> appConfigurationProvider) {
    this.changeEmailProvider = changeEmailProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public UserEmailAddressViewModel get() {
    // Both providers are queried on each call, so every view model gets whatever objects those
    // providers return at that moment, in the order the constructor expects.
    return newInstance(changeEmailProvider.get(), appConfigurationProvider.get());
  }

  /**
   * Wraps both ProviderSources so that either overload ends up with dagger.internal.Provider fields.
   */
  public static UserEmailAddressViewModel_Factory create(
      Provider<ChangeEmail> changeEmailProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new UserEmailAddressViewModel_Factory(Providers.asDaggerProvider(changeEmailProvider), Providers.asDaggerProvider(appConfigurationProvider));
  }

  /**
   * Takes the providers directly, without wrapping.
   */
  public static UserEmailAddressViewModel_Factory create(
      dagger.internal.Provider<ChangeEmail> changeEmailProvider,
      dagger.internal.Provider<AppConfiguration> appConfigurationProvider) {
    return new UserEmailAddressViewModel_Factory(changeEmailProvider, appConfigurationProvider);
  }

  /**
   * Builds a view model from objects the caller already has, with no providers involved.
   */
  public static UserEmailAddressViewModel newInstance(ChangeEmail changeEmail,
      AppConfiguration appConfiguration) {
    return new UserEmailAddressViewModel(changeEmail, appConfiguration);
  }
}
