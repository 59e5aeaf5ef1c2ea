/*
 * Fills the dependency fields of a GalvelixApplication. Each constructor argument is a provider
 * kept in a final field, and nothing is fetched until injectMembers runs. injectMembers calls
 * get() on every provider in a fixed order and hands each result to a matching public static
 * setter. The setters are the only code here that writes the application's fields, and any one of
 * them can be called on its own. Two static create overloads build the injector: one takes Dagger
 * providers, the other takes javax.inject providers and wraps them first.
 */
package com.galvelix.deichmannapp;

import dagger.MembersInjector;

import dagger.internal.Provider;

import androidx.hilt.work.HiltWorkerFactory;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator;
import com.galvelix.deichmannapp.core.domain.ClearHybrisData;
import com.galvelix.deichmannapp.core.domain.environment.AdjustEnvironment;
import com.galvelix.deichmannapp.core.presentation.adjust.AdjustLifecycleCallbacks;
import com.galvelix.deichmannapp.emarsys.domain.EmarsysAuthStateListener;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.user.UserSessionRefreshLifecycleObserver;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;


import dagger.internal.Providers;

/**
 * Sets the eleven dependency fields of a GalvelixApplication from one provider each. All fields
 * are assigned directly from this class, so they must stay visible within this package.
 */
public final class GalvelixApplication_MembersInjector implements MembersInjector<GalvelixApplication> {
  /**
   * Held for the injector's lifetime, and get() is called once per injectMembers call. Whether two
   * injections share an instance depends on how the provider was built, not on this class.
   */
  private final Provider<UserSessionRefreshLifecycleObserver> userSessionRefreshLifecycleObserverProvider;

  private final Provider<EmarsysAuthStateListener> emarsysAuthStateListenerProvider;

  private final Provider<LoginStatusHolder> loginStatusHolderProvider;

  private final Provider<AdjustLifecycleCallbacks> adjustLifecycleCallbacksProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AdjustEnvironment> adjustEnvironmentProvider;

  private final Provider<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CrashTracking> crashTrackingProvider;

  /**
   * Last of the providers, and also the last one read in injectMembers.
   */
  private final Provider<ClearHybrisData> clearHybrisDataProvider;

  /**
   * Only stores the references and checks none of them. A null provider goes unnoticed here and
   * fails with NullPointerException later, when injectMembers calls get() on it.
   */
  public GalvelixApplication_MembersInjector(
      Provider<UserSessionRefreshLifecycleObserver> userSessionRefreshLifecycleObserverProvider,
      Provider<EmarsysAuthStateListener> emarsysAuthStateListenerProvider,
      Provider<LoginStatusHolder> loginStatusHolderProvider,
      Provider<AdjustLifecycleCallbacks> adjustLifecycleCallbacksProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AdjustEnvironment> adjustEnvironmentProvider,
      Provider<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider, Provider<Tracking> trackingProvider,
      Provider<CrashTracking> crashTrackingProvider,
      Provider<ClearHybrisData> clearHybrisDataProvider) {
    // Assignments mirror the parameter list one to one. No provider is invoked here, so building
    // the injector creates no dependencies.
    this.userSessionRefreshLifecycleObserverProvider = userSessionRefreshLifecycleObserverProvider;
    this.emarsysAuthStateListenerProvider = emarsysAuthStateListenerProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
    this.adjustLifecycleCallbacksProvider = adjustLifecycleCallbacksProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.adjustEnvironmentProvider = adjustEnvironmentProvider;
    this.appStartGalvelixSDKConfiguratorProvider = appStartGalvelixSDKConfiguratorProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.trackingProvider = trackingProvider;
    this.crashTrackingProvider = crashTrackingProvider;
    this.clearHybrisDataProvider = clearHybrisDataProvider;
  }

  /**
   * Gives the same result as calling the constructor. Each parameter has a distinct generic type,
   * so passing arguments in the wrong order fails to compile instead of wiring a provider into the
   * wrong field.
   */
  public static MembersInjector<GalvelixApplication> create(
      Provider<UserSessionRefreshLifecycleObserver> userSessionRefreshLifecycleObserverProvider,
      Provider<EmarsysAuthStateListener> emarsysAuthStateListenerProvider,
      Provider<LoginStatusHolder> loginStatusHolderProvider,
      Provider<AdjustLifecycleCallbacks> adjustLifecycleCallbacksProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AdjustEnvironment> adjustEnvironmentProvider,
      Provider<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider, Provider<Tracking> trackingProvider,
      Provider<CrashTracking> crashTrackingProvider,
      Provider<ClearHybrisData> clearHybrisDataProvider) {
    // Forwards the arguments unchanged, in the constructor's order.
    return new GalvelixApplication_MembersInjector(userSessionRefreshLifecycleObserverProvider,
        emarsysAuthStateListenerProvider, loginStatusHolderProvider,
        adjustLifecycleCallbacksProvider, appPreferencesProvider, adjustEnvironmentProvider,
        appStartGalvelixSDKConfiguratorProvider, workerFactoryProvider, trackingProvider, crashTrackingProvider, clearHybrisDataProvider);
  }

  /**
   * Overload chosen when the caller's arguments are typed as javax.inject.Provider rather than
   * dagger.internal.Provider.
   */
  public static MembersInjector<GalvelixApplication> create(
      javax.inject.Provider<UserSessionRefreshLifecycleObserver> userSessionRefreshLifecycleObserverProvider,
      javax.inject.Provider<EmarsysAuthStateListener> emarsysAuthStateListenerProvider,
      javax.inject.Provider<LoginStatusHolder> loginStatusHolderProvider,
      javax.inject.Provider<AdjustLifecycleCallbacks> adjustLifecycleCallbacksProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<AdjustEnvironment> adjustEnvironmentProvider,
      javax.inject.Provider<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider,
      javax.inject.Provider<HiltWorkerFactory> workerFactoryProvider,
      javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<CrashTracking> crashTrackingProvider,
      javax.inject.Provider<ClearHybrisData> clearHybrisDataProvider) {
    // Each argument is wrapped by Providers.asDaggerProvider so the stored fields keep the
    // dagger.internal.Provider type. The wrapper is what injectMembers later calls get() on.
    return new GalvelixApplication_MembersInjector(
        Providers.asDaggerProvider(userSessionRefreshLifecycleObserverProvider),
        Providers.asDaggerProvider(emarsysAuthStateListenerProvider),
        Providers.asDaggerProvider(loginStatusHolderProvider),
        Providers.asDaggerProvider(adjustLifecycleCallbacksProvider),
        Providers.asDaggerProvider(appPreferencesProvider),
        Providers.asDaggerProvider(adjustEnvironmentProvider),
        Providers.asDaggerProvider(appStartGalvelixSDKConfiguratorProvider),
        Providers.asDaggerProvider(workerFactoryProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(crashTrackingProvider), Providers.asDaggerProvider(clearHybrisDataProvider));
  }

  /**
   * Assigns the field directly, with no null check and no test of the previous value. A second
   * call replaces the earlier value, and a null argument is stored as is.
   */
  public static void injectUserSessionRefreshLifecycleObserver(
      GalvelixApplication instance,
      UserSessionRefreshLifecycleObserver userSessionRefreshLifecycleObserver) {
    instance.userSessionRefreshLifecycleObserver = userSessionRefreshLifecycleObserver;
  }

  public static void injectEmarsysAuthStateListener(GalvelixApplication instance,
      EmarsysAuthStateListener emarsysAuthStateListener) {
    instance.emarsysAuthStateListener = emarsysAuthStateListener;
  }

  public static void injectLoginStatusHolder(GalvelixApplication instance,
      LoginStatusHolder loginStatusHolder) {
    instance.loginStatusHolder = loginStatusHolder;
  }

  public static void injectAdjustLifecycleCallbacks(GalvelixApplication instance,
      AdjustLifecycleCallbacks adjustLifecycleCallbacks) {
    instance.adjustLifecycleCallbacks = adjustLifecycleCallbacks;
  }

  public static void injectAppPreferences(GalvelixApplication instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAdjustEnvironment(GalvelixApplication instance,
      AdjustEnvironment adjustEnvironment) {
    instance.adjustEnvironment = adjustEnvironment;
  }

  public static void injectAppStartGalvelixSDKConfigurator(GalvelixApplication instance,
      AppStartGalvelixSDKConfigurator appStartGalvelixSDKConfigurator) {
    instance.appStartGalvelixSDKConfigurator = appStartGalvelixSDKConfigurator;
  }

  public static void injectWorkerFactory(GalvelixApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectTracking(GalvelixApplication instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectCrashTracking(GalvelixApplication instance, CrashTracking crashTracking) {
    instance.crashTracking = crashTracking;
  }

  /**
   * Like the other setters, this one is public and static, so one field can be set without
   * building an injector or touching the other fields.
   */
  public static void injectClearHybrisData(GalvelixApplication instance, ClearHybrisData clearHybrisData) {
    instance.clearHybrisData = clearHybrisData;
  }

  /**
   * Fetches and assigns one dependency at a time. If a provider's get() throws, the exception
   * propagates: fields set before it keep their new values and the remaining fields are left as
   * they were.
   */
  @Override
  public void injectMembers(GalvelixApplication instance) {
    // Dependencies are obtained in the order listed below, so any side effects of the providers'
    // get() calls happen in that order too.
    injectUserSessionRefreshLifecycleObserver(instance, userSessionRefreshLifecycleObserverProvider.get());
    injectEmarsysAuthStateListener(instance, emarsysAuthStateListenerProvider.get());
    injectLoginStatusHolder(instance, loginStatusHolderProvider.get());
    injectAdjustLifecycleCallbacks(instance, adjustLifecycleCallbacksProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAdjustEnvironment(instance, adjustEnvironmentProvider.get());
    injectAppStartGalvelixSDKConfigurator(instance, appStartGalvelixSDKConfiguratorProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectCrashTracking(instance, crashTrackingProvider.get());
    injectClearHybrisData(instance, clearHybrisDataProvider.get());
  }
}
