/*
 * Builds InAppUpdateObserver objects for Dagger from four providers: application context, app
 * update manager, in-app update handler and crash tracking. get() resolves each provider on every
 * call and hands the values to newInstance, so each call makes a new observer. The javax.inject
 * create overload wraps each provider with Providers.asDaggerProvider, and the other overload
 * stores Dagger providers unchanged.
 */
package com.galvelix.deichmannapp.core.presentation.forceupdate;

import android.content.Context;

import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Creates {@link InAppUpdateObserver} instances from the injected providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppUpdateObserver_Factory implements Factory<InAppUpdateObserver> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<InAppUpdateHandler> inAppUpdateHandlerProvider;

  private final Provider<CrashTracking> crashTrackingProvider;

  public InAppUpdateObserver_Factory(Provider<Context> applicationContextProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<InAppUpdateHandler> inAppUpdateHandlerProvider,
      Provider<CrashTracking> crashTrackingProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.inAppUpdateHandlerProvider = inAppUpdateHandlerProvider;
    this.crashTrackingProvider = crashTrackingProvider;
  }

  @Override
  public InAppUpdateObserver get() {
    // Providers are resolved left to right. If one throws, the later ones are not queried and no
    // observer is created.
    return newInstance(applicationContextProvider.get(), appUpdateManagerProvider.get(), inAppUpdateHandlerProvider.get(), crashTrackingProvider.get());
  }

  // Each javax.inject provider is adapted before being stored, so the factory only ever holds
  // Dagger providers.
  public static InAppUpdateObserver_Factory create(
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<AppUpdateManager> appUpdateManagerProvider,
      javax.inject.Provider<InAppUpdateHandler> inAppUpdateHandlerProvider,
      javax.inject.Provider<CrashTracking> crashTrackingProvider) {
    return new InAppUpdateObserver_Factory(Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(appUpdateManagerProvider), Providers.asDaggerProvider(inAppUpdateHandlerProvider), Providers.asDaggerProvider(crashTrackingProvider));
  }

  public static InAppUpdateObserver_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<InAppUpdateHandler> inAppUpdateHandlerProvider,
      Provider<CrashTracking> crashTrackingProvider) {
    return new InAppUpdateObserver_Factory(applicationContextProvider, appUpdateManagerProvider, inAppUpdateHandlerProvider, crashTrackingProvider);
  }

  // Skips the providers entirely. The argument order must match the InAppUpdateObserver
  // constructor call below, which takes the context first.
  public static InAppUpdateObserver newInstance(Context applicationContext,
      AppUpdateManager appUpdateManager, InAppUpdateHandler inAppUpdateHandler,
      CrashTracking crashTracking) {
    return new InAppUpdateObserver(applicationContext, appUpdateManager, inAppUpdateHandler, crashTracking);
  }
}
