/*
 * Fills the dependency fields of a MainActivity, including those declared on BaseActivity.
 * Providers are stored at construction and read only in injectMembers. injectMembers first sets
 * six base-class fields through BaseActivity_MembersInjector's static setters, then sets the three
 * MainActivity fields through the setters here. The two create overloads differ only in whether
 * the caller's providers are already Dagger providers or javax.inject providers that need
 * wrapping.
 */
package com.galvelix.deichmannapp;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.presentation.BaseActivity_MembersInjector;
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import com.galvelix.deichmannapp.weldevex.WeldeVexConfigProvider;
import com.galvelix.deichmannapp.tracking.AccessibilityTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.tracking.TrackingContextProvider;


import dagger.internal.Providers;

import java.util.Set;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Raw Set type: the element type is not checked here. A provider that returns a set of the wrong
   * element type still compiles, and any mismatch shows up only where the elements are used.
   */
  private final Provider<Set> launcherDelegatesProvider;

  private final Provider<Set> lifecycleObserversProvider;

  private final Provider<Set> resultReceiversProvider;

  private final Provider<WeldeVexConfigProvider> weldeVexConfigProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AccessibilityTracking> accessibilityTrackingProvider;

  private final Provider<TrackingContextProvider> trackingContextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * Stores the references without checks. A null provider fails only when injectMembers calls
   * get() on it.
   */
  public MainActivity_MembersInjector(
      Provider<Set> launcherDelegatesProvider,
      Provider<Set> lifecycleObserversProvider,
      Provider<Set> resultReceiversProvider,
      Provider<WeldeVexConfigProvider> weldeVexConfigProvider,
      Provider<Tracking> trackingProvider,
      Provider<AccessibilityTracking> accessibilityTrackingProvider,
      Provider<TrackingContextProvider> trackingContextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocaleProvider> localeProvider) {
    this.launcherDelegatesProvider = launcherDelegatesProvider;
    this.lifecycleObserversProvider = lifecycleObserversProvider;
    this.resultReceiversProvider = resultReceiversProvider;
    this.weldeVexConfigProvider = weldeVexConfigProvider;
    this.trackingProvider = trackingProvider;
    this.accessibilityTrackingProvider = accessibilityTrackingProvider;
    this.trackingContextProvider = trackingContextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<Set> launcherDelegatesProvider,
      Provider<Set> lifecycleObserversProvider,
      Provider<Set> resultReceiversProvider,
      Provider<WeldeVexConfigProvider> weldeVexConfigProvider,
      Provider<Tracking> trackingProvider,
      Provider<AccessibilityTracking> accessibilityTrackingProvider,
      Provider<TrackingContextProvider> trackingContextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocaleProvider> localeProvider) {
    // Arguments pass through in constructor order. The three Set providers share the raw type, so
    // swapping any two of them would still compile and put each set into the wrong field.
    return new MainActivity_MembersInjector(launcherDelegatesProvider, lifecycleObserversProvider, resultReceiversProvider, weldeVexConfigProvider, trackingProvider, accessibilityTrackingProvider, trackingContextProvider, appPreferencesProvider, localeProvider);
  }

  /**
   * Each javax.inject.Provider argument is wrapped with Providers.asDaggerProvider so the stored
   * fields keep their dagger.internal.Provider type.
   */
  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<Set> launcherDelegatesProvider,
      javax.inject.Provider<Set> lifecycleObserversProvider,
      javax.inject.Provider<Set> resultReceiversProvider,
      javax.inject.Provider<WeldeVexConfigProvider> weldeVexConfigProvider,
      javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<AccessibilityTracking> accessibilityTrackingProvider,
      javax.inject.Provider<TrackingContextProvider> trackingContextProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<LocaleProvider> localeProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(launcherDelegatesProvider), Providers.asDaggerProvider(lifecycleObserversProvider), Providers.asDaggerProvider(resultReceiversProvider), Providers.asDaggerProvider(weldeVexConfigProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(accessibilityTrackingProvider), Providers.asDaggerProvider(trackingContextProvider), Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(localeProvider));
  }

  /**
   * Only MainActivity's own fields have setters here; the base-class fields are written through
   * BaseActivity_MembersInjector. Each setter assigns directly and replaces any earlier value.
   */
  public static void injectAppPreferences(MainActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectLocaleProvider(MainActivity instance, LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }

  public static void injectTrackingContextProvider(MainActivity instance,
      TrackingContextProvider trackingContextProvider) {
    instance.trackingContextProvider = trackingContextProvider;
  }

  /**
   * Fields are assigned in constructor-parameter order, base-class fields first. If a get()
   * throws, the fields already assigned stay set and the rest are left untouched.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Each set's get() result is passed to the base-class setter as returned, without change by
    // this class.
    BaseActivity_MembersInjector.injectLauncherDelegates(instance, launcherDelegatesProvider.get());
    BaseActivity_MembersInjector.injectLifecycleObservers(instance, lifecycleObserversProvider.get());
    BaseActivity_MembersInjector.injectResultReceivers(instance, resultReceiversProvider.get());
    BaseActivity_MembersInjector.injectWeldeVexConfigProvider(instance, weldeVexConfigProvider.get());
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectAccessibilityTracking(instance, accessibilityTrackingProvider.get());
    // From here on the setters are this class's own, for the fields declared on MainActivity
    // itself.
    injectTrackingContextProvider(instance, trackingContextProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
  }
}
