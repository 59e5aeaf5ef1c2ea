package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

import provision.ProviderSource;

import injection.Factory;
import injection.Provider2;

import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.domain.ChangeEmail;
import delegation.DelegatingProvider;

/**
 * Builds a UserEmailAddressViewModel, getting a fresh ChangeEmail and AppConfiguration from their
 * providers on each get() call.
 */
public final class UserEmailAddressViewModel_Factory implements Factory<UserEmailAddressViewModel> {
  private final Provider2<ChangeEmail> changeEmailProvider;

  private final Provider2<AppConfiguration> appConfigurationProvider;

  public UserEmailAddressViewModel_Factory(Provider2<ChangeEmail> changeEmailProvider,
      Provider2<AppConfiguration> appConfigurationProvider) {
    this.changeEmailProvider = changeEmailProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public UserEmailAddressViewModel get() {
    return newInstance(changeEmailProvider.get(), appConfigurationProvider.get());
  }

  /**
   * Wraps both ProviderSources so that either overload ends up with Provider2 fields.
   */
  public static UserEmailAddressViewModel_Factory create(
      ProviderSource<ChangeEmail> changeEmailProvider,
      ProviderSource<AppConfiguration> appConfigurationProvider) {
    return new UserEmailAddressViewModel_Factory(DelegatingProvider.of(changeEmailProvider), DelegatingProvider.of(appConfigurationProvider));
  }

  public static UserEmailAddressViewModel_Factory create(
      Provider2<ChangeEmail> changeEmailProvider,
      Provider2<AppConfiguration> appConfigurationProvider) {
    return new UserEmailAddressViewModel_Factory(changeEmailProvider, appConfigurationProvider);
  }

  /**
   * The argument order must match the UserEmailAddressViewModel constructor: ChangeEmail first,
   * then AppConfiguration.
   */
  public static UserEmailAddressViewModel newInstance(ChangeEmail changeEmail,
      AppConfiguration appConfiguration) {
    return new UserEmailAddressViewModel(changeEmail, appConfiguration);
  }
}
