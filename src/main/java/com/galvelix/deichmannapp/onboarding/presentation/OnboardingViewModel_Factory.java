/*
 * Builds OnboardingViewModel from six providers: preferences, system info, a SavedStateHandle, a
 * router, a permission checker and a maintenance check. The constructor and both create overloads
 * only store providers; get() resolves all six in order and passes them to newInstance, the one
 * place that invokes the view model constructor. The javax.inject create overload adapts each
 * argument with Providers.asDaggerProvider, so both overloads produce the same kind of factory.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.SavedStateHandle;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionChecker;
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo;
import com.galvelix.deichmannapp.maintenance.domain.IsInMaintenance;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AndroidSystemInfo> androidSystemInfoProvider;

  /**
   * Resolved on every get() like the other providers, so each view model receives whatever
   * SavedStateHandle this provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<IsInMaintenance> isInMaintenanceProvider;

  /**
   * Only assigns fields; none of the providers is called here.
   */
  public OnboardingViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<AndroidSystemInfo> androidSystemInfoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Router> routerProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<IsInMaintenance> isInMaintenanceProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.androidSystemInfoProvider = androidSystemInfoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.routerProvider = routerProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.isInMaintenanceProvider = isInMaintenanceProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Arguments are evaluated left to right, so appPreferencesProvider is queried first and
    // isInMaintenanceProvider last; an exception from any of them stops the rest, and no view
    // model is built.
    return newInstance(appPreferencesProvider.get(), androidSystemInfoProvider.get(), savedStateHandleProvider.get(), routerProvider.get(), permissionCheckerProvider.get(), isInMaintenanceProvider.get());
  }

  /**
   * Wraps the javax.inject.Provider arguments in Providers so they match the constructor.
   */
  public static OnboardingViewModel_Factory create(
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<AndroidSystemInfo> androidSystemInfoProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PermissionChecker> permissionCheckerProvider,
      javax.inject.Provider<IsInMaintenance> isInMaintenanceProvider) {
    // Every argument is adapted separately, and the six wrapped providers delegate get() to their
    // javax.inject originals.
    return new OnboardingViewModel_Factory(Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(androidSystemInfoProvider), Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(permissionCheckerProvider), Providers.asDaggerProvider(isInMaintenanceProvider));
  }

  /**
   * Takes providers that already have the field type and forwards them without wrapping.
   */
  public static OnboardingViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AndroidSystemInfo> androidSystemInfoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Router> routerProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<IsInMaintenance> isInMaintenanceProvider) {
    return new OnboardingViewModel_Factory(appPreferencesProvider, androidSystemInfoProvider, savedStateHandleProvider, routerProvider, permissionCheckerProvider, isInMaintenanceProvider);
  }

  /**
   * Matches the constructor's parameter order; callers with resolved values can create the view
   * model here without providers.
   */
  public static OnboardingViewModel newInstance(AppPreferences appPreferences,
      AndroidSystemInfo androidSystemInfo, SavedStateHandle savedStateHandle, Router router,
      PermissionChecker permissionChecker, IsInMaintenance isInMaintenance) {
    return new OnboardingViewModel(appPreferences, androidSystemInfo, savedStateHandle, router, permissionChecker, isInMaintenance);
  }
}
