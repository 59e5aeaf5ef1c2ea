/*
 * Builds MyAccountStoresViewModel instances from four providers. create only stores the providers.
 * Each get call pulls one value from every provider and passes them to newInstance, which calls
 * the constructor. Nothing is cached here, so every get yields a new view model.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount;

import androidx.lifecycle.SavedStateHandle;

import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.store.domain.UserStoresContainer;

import dagger.internal.Provider;

public final class MyAccountStoresViewModel_Factory implements Provider<MyAccountStoresViewModel> {
  private final Provider<UserStoresContainer.Factory> userStoresContainerFactoryProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Router> routerProvider;

  public MyAccountStoresViewModel_Factory(
      Provider<UserStoresContainer.Factory> userStoresContainerFactoryProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Router> routerProvider) {
    this.userStoresContainerFactoryProvider = userStoresContainerFactoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public MyAccountStoresViewModel get() {
    // Values are fetched in constructor parameter order, one call per provider per get; if any
    // provider throws, no view model is built.
    return newInstance(userStoresContainerFactoryProvider.get(), featureFlagsProvider.get(), savedStateHandleProvider.get(), routerProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the key factories, no shared instance is kept.
   */
  public static MyAccountStoresViewModel_Factory create(
      Provider<UserStoresContainer.Factory> userStoresContainerFactoryProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Router> routerProvider) {
    return new MyAccountStoresViewModel_Factory(userStoresContainerFactoryProvider, featureFlagsProvider, savedStateHandleProvider, routerProvider);
  }

  /**
   * Static so that callers who already hold the four dependencies can build the view model without
   * providers.
   */
  public static MyAccountStoresViewModel newInstance(UserStoresContainer.Factory userStoresContainerFactory,
      FeatureFlags featureFlags, SavedStateHandle savedStateHandle, Router router) {
    return new MyAccountStoresViewModel(userStoresContainerFactory, featureFlags, savedStateHandle, router);
  }
}
