/*
 * Builds AllTilesViewModel from seven providers held as fields. Nothing is created at
 * construction. Each get call reads every provider once, in the order of the constructor's
 * parameters, and hands the results to newInstance. Whether two view models share a dependency
 * instance therefore depends on how each provider is scoped. The two static create overloads
 * differ only in taking javax.inject or Dagger providers, while newInstance builds the view model
 * directly from already resolved values.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles;


import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.galvelix.deichmannapp.categories.domain.GetCategory;
import com.galvelix.deichmannapp.categories.domain.GetCategoryByTarget;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.GetDynamicElementById;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

import dagger.internal.Providers;

public final class AllTilesViewModel_Factory implements Factory<AllTilesViewModel> {
  /**
   * Providers are kept rather than their values, so each dependency is only obtained when a view
   * model is requested.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Router> routerProvider;

  private final Provider<GetDynamicElementById> getDynamicElementByIdProvider;

  private final Provider<CrashTracking> crashTrackingProvider;

  private final Provider<GetCategory> getCategoryProvider;

  private final Provider<GetCategoryByTarget> getCategoryByTargetProvider;

  private final Provider<LoginStatusHolder> loginStatusHolderProvider;

  public AllTilesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Router> routerProvider, Provider<GetDynamicElementById> getDynamicElementByIdProvider,
      Provider<CrashTracking> crashTrackingProvider, Provider<GetCategory> getCategoryProvider,
      Provider<GetCategoryByTarget> getCategoryByTargetProvider,
      Provider<LoginStatusHolder> loginStatusHolderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.routerProvider = routerProvider;
    this.getDynamicElementByIdProvider = getDynamicElementByIdProvider;
    this.crashTrackingProvider = crashTrackingProvider;
    this.getCategoryProvider = getCategoryProvider;
    this.getCategoryByTargetProvider = getCategoryByTargetProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
  }

  /**
   * Every call returns a new AllTilesViewModel, because newInstance always invokes the
   * constructor. A provider that throws aborts the call before the view model exists.
   */
  @Override
  public AllTilesViewModel get() {
    return newInstance(savedStateHandleProvider.get(), routerProvider.get(), getDynamicElementByIdProvider.get(), crashTrackingProvider.get(), getCategoryProvider.get(), getCategoryByTargetProvider.get(), loginStatusHolderProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped with Providers.asDaggerProvider, so the instance stores
   * the same field types as the other overload. Argument order must stay aligned with the
   * constructor's.
   */
  public static AllTilesViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<GetDynamicElementById> getDynamicElementByIdProvider,
      javax.inject.Provider<CrashTracking> crashTrackingProvider,
      javax.inject.Provider<GetCategory> getCategoryProvider,
      javax.inject.Provider<GetCategoryByTarget> getCategoryByTargetProvider,
      javax.inject.Provider<LoginStatusHolder> loginStatusHolderProvider) {
    return new AllTilesViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(getDynamicElementByIdProvider), Providers.asDaggerProvider(crashTrackingProvider), Providers.asDaggerProvider(getCategoryProvider), Providers.asDaggerProvider(getCategoryByTargetProvider), Providers.asDaggerProvider(loginStatusHolderProvider));
  }

  /**
   * Passes the Dagger providers through unchanged, with no wrapping.
   */
  public static AllTilesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Router> routerProvider,
      Provider<GetDynamicElementById> getDynamicElementByIdProvider,
      Provider<CrashTracking> crashTrackingProvider, Provider<GetCategory> getCategoryProvider,
      Provider<GetCategoryByTarget> getCategoryByTargetProvider,
      Provider<LoginStatusHolder> loginStatusHolderProvider) {
    return new AllTilesViewModel_Factory(savedStateHandleProvider, routerProvider, getDynamicElementByIdProvider, crashTrackingProvider, getCategoryProvider, getCategoryByTargetProvider, loginStatusHolderProvider);
  }

  /**
   * Parameters map one to one, in the same order, onto the AllTilesViewModel constructor. Adding a
   * dependency therefore means changing the fields, both create overloads, get and this method
   * together.
   */
  public static AllTilesViewModel newInstance(SavedStateHandle savedStateHandle, Router router,
      GetDynamicElementById getDynamicElementById, CrashTracking crashTracking,
      GetCategory getCategory, GetCategoryByTarget getCategoryByTarget,
      LoginStatusHolder loginStatusHolder) {
    return new AllTilesViewModel(savedStateHandle, router, getDynamicElementById, crashTracking, getCategory, getCategoryByTarget, loginStatusHolder);
  }
}
