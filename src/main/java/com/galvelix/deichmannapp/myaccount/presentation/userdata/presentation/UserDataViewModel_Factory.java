/*
 * Builds UserDataViewModel from two held providers, one for GetUserData and one for Router. get
 * pulls a fresh value from each and hands them to newInstance, which calls the constructor
 * directly. Either create overload yields a factory whose fields are dagger.internal.Provider
 * instances.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.user.domain.GetUserData;
import dagger.internal.Providers;

public final class UserDataViewModel_Factory implements Factory<UserDataViewModel> {
  private final dagger.internal.Provider<GetUserData> getUserDataProvider;

  private final dagger.internal.Provider<Router> routerProvider;

  public UserDataViewModel_Factory(dagger.internal.Provider<GetUserData> getUserDataProvider,
      dagger.internal.Provider<Router> routerProvider) {
    this.getUserDataProvider = getUserDataProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public UserDataViewModel get() {
    // Arguments are fetched in constructor order, data source first and router second; swapping
    // them here would mismatch newInstance's parameters.
    return newInstance(getUserDataProvider.get(), routerProvider.get());
  }

  /**
   * Wraps both ProviderSources so that either overload ends up with dagger.internal.Provider fields.
   */
  public static UserDataViewModel_Factory create(
      Provider<GetUserData> getUserDataProvider, Provider<Router> routerProvider) {
    return new UserDataViewModel_Factory(Providers.asDaggerProvider(getUserDataProvider), Providers.asDaggerProvider(routerProvider));
  }

  public static UserDataViewModel_Factory create(dagger.internal.Provider<GetUserData> getUserDataProvider,
      dagger.internal.Provider<Router> routerProvider) {
    // Stores the providers as given, without wrapping.
    return new UserDataViewModel_Factory(getUserDataProvider, routerProvider);
  }

  public static UserDataViewModel newInstance(GetUserData getUserData, Router router) {
    return new UserDataViewModel(getUserData, router);
  }
}
