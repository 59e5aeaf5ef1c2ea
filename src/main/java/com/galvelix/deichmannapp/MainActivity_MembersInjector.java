package com.galvelix.deichmannapp;

import injection.MembersInjector;

import provision.Provider2;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.presentation.BaseActivity_MembersInjector;
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import com.galvelix.deichmannapp.weldevex.WeldeVexConfigProvider;
import com.galvelix.deichmannapp.tracking.AccessibilityTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.tracking.TrackingContextProvider;

import source.ProviderSource;

import delegation.DelegatingProvider;

import java.util.Set;

/**
 * Sets the dependency fields of a MainActivity, including the fields it inherits from
 * BaseActivity.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The three Set providers share one raw type. Swapping them in the constructor or create() still
   * compiles, but it silently puts the wrong set into the wrong field.
   */
  private final Provider2<Set> launcherDelegatesProvider;

  private final Provider2<Set> lifecycleObserversProvider;

  private final Provider2<Set> resultReceiversProvider;

  private final Provider2<WeldeVexConfigProvider> weldeVexConfigProvider;

  private final Provider2<Tracking> trackingProvider;

  private final Provider2<AccessibilityTracking> accessibilityTrackingProvider;

  private final Provider2<TrackingContextProvider> trackingContextProvider;

  private final Provider2<AppPreferences> appPreferencesProvider;

  private final Provider2<LocaleProvider> localeProvider;

  /**
   * Arguments are stored unchecked. A null provider only fails with a NullPointerException when
   * injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider2<Set> launcherDelegatesProvider,
      Provider2<Set> lifecycleObserversProvider,
      Provider2<Set> resultReceiversProvider,
      Provider2<WeldeVexConfigProvider> weldeVexConfigProvider,
      Provider2<Tracking> trackingProvider,
      Provider2<AccessibilityTracking> accessibilityTrackingProvider,
      Provider2<TrackingContextProvider> trackingContextProvider,
      Provider2<AppPreferences> appPreferencesProvider,
      Provider2<LocaleProvider> localeProvider) {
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
      Provider2<Set> launcherDelegatesProvider,
      Provider2<Set> lifecycleObserversProvider,
      Provider2<Set> resultReceiversProvider,
      Provider2<WeldeVexConfigProvider> weldeVexConfigProvider,
      Provider2<Tracking> trackingProvider,
      Provider2<AccessibilityTracking> accessibilityTrackingProvider,
      Provider2<TrackingContextProvider> trackingContextProvider,
      Provider2<AppPreferences> appPreferencesProvider,
      Provider2<LocaleProvider> localeProvider) {
    return new MainActivity_MembersInjector(launcherDelegatesProvider, lifecycleObserversProvider, resultReceiversProvider, weldeVexConfigProvider, trackingProvider, accessibilityTrackingProvider, trackingContextProvider, appPreferencesProvider, localeProvider);
  }

  /**
   * Overload for ProviderSource arguments. Each one is wrapped once with DelegatingProvider.wrap
   * and then passed on, keeping the same positional order as the Provider2 overload.
   */
  public static MembersInjector<MainActivity> create(
      ProviderSource<Set> launcherDelegatesProvider,
      ProviderSource<Set> lifecycleObserversProvider,
      ProviderSource<Set> resultReceiversProvider,
      ProviderSource<WeldeVexConfigProvider> weldeVexConfigProvider,
      ProviderSource<Tracking> trackingProvider,
      ProviderSource<AccessibilityTracking> accessibilityTrackingProvider,
      ProviderSource<TrackingContextProvider> trackingContextProvider,
      ProviderSource<AppPreferences> appPreferencesProvider,
      ProviderSource<LocaleProvider> localeProvider) {
    return new MainActivity_MembersInjector(DelegatingProvider.wrap(launcherDelegatesProvider), DelegatingProvider.wrap(lifecycleObserversProvider), DelegatingProvider.wrap(resultReceiversProvider), DelegatingProvider.wrap(weldeVexConfigProvider), DelegatingProvider.wrap(trackingProvider), DelegatingProvider.wrap(accessibilityTrackingProvider), DelegatingProvider.wrap(trackingContextProvider), DelegatingProvider.wrap(appPreferencesProvider), DelegatingProvider.wrap(localeProvider));
  }

  /**
   * Only the three fields declared on MainActivity get setters here; the inherited fields are set
   * through BaseActivity_MembersInjector.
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
   * BaseActivity's fields are set before MainActivity's own fields. Each provider's get() is
   * called exactly once per call. If a get() throws, only the fields before it have been assigned.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectLauncherDelegates(instance, launcherDelegatesProvider.get());
    BaseActivity_MembersInjector.injectLifecycleObservers(instance, lifecycleObserversProvider.get());
    BaseActivity_MembersInjector.injectResultReceivers(instance, resultReceiversProvider.get());
    BaseActivity_MembersInjector.injectWeldeVexConfigProvider(instance, weldeVexConfigProvider.get());
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectAccessibilityTracking(instance, accessibilityTrackingProvider.get());
    injectTrackingContextProvider(instance, trackingContextProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
  }
}
