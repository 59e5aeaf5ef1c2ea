/*
 * Assembles FilesMigrationWorker objects by combining two caller-supplied values, the app context
 * and WorkerParameters, with three injected ones: app preferences, crash tracking and a coroutine
 * dispatcher. get() resolves the three providers on each call and passes all five values to
 * newInstance. Because get takes the two runtime arguments, the class offers no zero-argument get
 * and is called through the assisted factory implementation.
 */
package com.galvelix.deichmannapp.core.presentation.maintenance.files;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.tracking.CrashTracking;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilesMigrationWorker_Factory {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CrashTracking> crashTrackingProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FilesMigrationWorker_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<CrashTracking> crashTrackingProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.crashTrackingProvider = crashTrackingProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public FilesMigrationWorker get(Context appContext, WorkerParameters params) {
    // The context and params pass through as given. Only the three providers are resolved here,
    // once for each worker created.
    return newInstance(appContext, params, appPreferencesProvider.get(), crashTrackingProvider.get(), ioDispatcherProvider.get());
  }

  // Adapts each javax.inject provider with Providers.asDaggerProvider before storing it.
  public static FilesMigrationWorker_Factory create(
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<CrashTracking> crashTrackingProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FilesMigrationWorker_Factory(Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(crashTrackingProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static FilesMigrationWorker_Factory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<CrashTracking> crashTrackingProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FilesMigrationWorker_Factory(appPreferencesProvider, crashTrackingProvider, ioDispatcherProvider);
  }

  // Argument order is context, params, preferences, crash tracking, dispatcher, matching the
  // worker constructor call below.
  public static FilesMigrationWorker newInstance(Context appContext, WorkerParameters params,
      AppPreferences appPreferences, CrashTracking crashTracking,
      CoroutineDispatcher ioDispatcher) {
    return new FilesMigrationWorker(appContext, params, appPreferences, crashTracking, ioDispatcher);
  }
}
