package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

import provision.ProviderSource;

import injection.Factory;
import injection.Provider2;

import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.user.domain.GetUserData;
import delegation.DelegatingProvider;

/**
 * Builds a UserDataViewModel, getting a fresh GetUserData and Router from their providers on each
 * get() call.
 */
public final class UserDataViewModel_Factory implements Factory<UserDataViewModel> {
  private final Provider2<GetUserData> getUserDataProvider;

  private final Provider2<Router> routerProvider;

  public UserDataViewModel_Factory(Provider2<GetUserData> getUserDataProvider,
      Provider2<Router> routerProvider) {
    this.getUserDataProvider = getUserDataProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public UserDataViewModel get() {
    return newInstance(getUserDataProvider.get(), routerProvider.get());
  }

  /**
   * Wraps both ProviderSources so that either overload ends up with Provider2 fields.
   */
  public static UserDataViewModel_Factory create(
      ProviderSource<GetUserData> getUserDataProvider, ProviderSource<Router> routerProvider) {
    return new UserDataViewModel_Factory(DelegatingProvider.of(getUserDataProvider), DelegatingProvider.of(routerProvider));
  }

  public static UserDataViewModel_Factory create(Provider2<GetUserData> getUserDataProvider,
      Provider2<Router> routerProvider) {
    return new UserDataViewModel_Factory(getUserDataProvider, routerProvider);
  }

  /**
   * The argument order must match the UserDataViewModel constructor: GetUserData first, then
   * Router.
   */
  public static UserDataViewModel newInstance(GetUserData getUserData, Router router) {
    return new UserDataViewModel(getUserData, router);
  }
}
