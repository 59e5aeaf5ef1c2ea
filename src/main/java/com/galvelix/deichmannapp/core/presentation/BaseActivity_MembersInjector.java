/*
 * Fills the injectable fields of an existing BaseActivity. Six providers are held, and
 * injectMembers asks each one for a value and writes it into the matching field through a public
 * static inject method, one per field. The create overloads build the injector either from
 * javax.inject providers, which are adapted first, or from Dagger providers kept as given. The
 * static methods also let a single field be set without an injector.
 */
package com.galvelix.deichmannapp.core.presentation;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.LifecycleObserver;

import com.galvelix.deichmannapp.core.presentation.forceupdate.ActivityResultReceiver;
import com.galvelix.deichmannapp.di.BaseActivityLifecycleObservers;
import com.galvelix.deichmannapp.di.BaseActivityResultReceivers;
import com.galvelix.deichmannapp.weldevex.WeldeVexConfigProvider;
import com.galvelix.deichmannapp.tracking.AccessibilityTracking;
import com.galvelix.deichmannapp.tracking.Tracking;

import java.util.Set;

import androidx.viewbinding.ViewBinding;

public final class BaseActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseActivity<T>> {
  /**
   * Each of the three Set providers is asked for its set only during injectMembers, once per
   * injected activity, not when the injector is built.
   */
  private final Provider<Set<ActivityLauncherDelegate>> launcherDelegatesProvider;

  private final Provider<Set<LifecycleObserver>> lifecycleObserversProvider;

  private final Provider<Set<ActivityResultReceiver>> resultReceiversProvider;

  private final Provider<WeldeVexConfigProvider> weldeVexConfigProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AccessibilityTracking> accessibilityTrackingProvider;

  /**
   * Only stores the providers and calls none of them, so a binding that fails shows up in
   * injectMembers, not at construction.
   */
  public BaseActivity_MembersInjector(
      Provider<Set<ActivityLauncherDelegate>> launcherDelegatesProvider,
      Provider<Set<LifecycleObserver>> lifecycleObserversProvider,
      Provider<Set<ActivityResultReceiver>> resultReceiversProvider,
      Provider<WeldeVexConfigProvider> weldeVexConfigProvider,
      Provider<Tracking> trackingProvider,
      Provider<AccessibilityTracking> accessibilityTrackingProvider) {
    this.launcherDelegatesProvider = launcherDelegatesProvider;
    this.lifecycleObserversProvider = lifecycleObserversProvider;
    this.resultReceiversProvider = resultReceiversProvider;
    this.weldeVexConfigProvider = weldeVexConfigProvider;
    this.trackingProvider = trackingProvider;
    this.accessibilityTrackingProvider = accessibilityTrackingProvider;
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider and then uses the same
   * constructor as the other overload; the caller's ViewBinding T only fixes which BaseActivity
   * type the injector accepts.
   */
  public static <T extends ViewBinding> MembersInjector<BaseActivity<T>> create(
      javax.inject.Provider<Set<ActivityLauncherDelegate>> launcherDelegatesProvider,
      javax.inject.Provider<Set<LifecycleObserver>> lifecycleObserversProvider,
      javax.inject.Provider<Set<ActivityResultReceiver>> resultReceiversProvider,
      javax.inject.Provider<WeldeVexConfigProvider> weldeVexConfigProvider,
      javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<AccessibilityTracking> accessibilityTrackingProvider) {
    return new BaseActivity_MembersInjector<T>(Providers.asDaggerProvider(launcherDelegatesProvider), Providers.asDaggerProvider(lifecycleObserversProvider), Providers.asDaggerProvider(resultReceiversProvider), Providers.asDaggerProvider(weldeVexConfigProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(accessibilityTrackingProvider));
  }

  public static <T extends ViewBinding> MembersInjector<BaseActivity<T>> create(
      Provider<Set<ActivityLauncherDelegate>> launcherDelegatesProvider,
      Provider<Set<LifecycleObserver>> lifecycleObserversProvider,
      Provider<Set<ActivityResultReceiver>> resultReceiversProvider,
      Provider<WeldeVexConfigProvider> weldeVexConfigProvider,
      Provider<Tracking> trackingProvider,
      Provider<AccessibilityTracking> accessibilityTrackingProvider) {
    return new BaseActivity_MembersInjector<T>(launcherDelegatesProvider, lifecycleObserversProvider, resultReceiversProvider, weldeVexConfigProvider, trackingProvider, accessibilityTrackingProvider);
  }

  /**
   * Writes the fields in a fixed order and calls each provider just before its write, so if one
   * provider throws, the fields after it stay as they were; for example, a failing config provider
   * leaves tracking and accessibility tracking untouched. This must run before the activity reads
   * any of these fields.
   */
  @Override
  public void injectMembers(BaseActivity<T> instance) {
    injectLauncherDelegates(instance, launcherDelegatesProvider.get());
    injectLifecycleObservers(instance, lifecycleObserversProvider.get());
    injectResultReceivers(instance, resultReceiversProvider.get());
    injectWeldeVexConfigProvider(instance, weldeVexConfigProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectAccessibilityTracking(instance, accessibilityTrackingProvider.get());
  }

  /**
   * A plain field assignment with no null check, so passing null stores null; the same holds for
   * the other inject methods.
   */
  public static <T extends ViewBinding> void injectAccessibilityTracking(
      BaseActivity<T> instance, AccessibilityTracking accessibilityTracking) {
    instance.accessibilityTracking = accessibilityTracking;
  }

  public static <T extends ViewBinding> void injectWeldeVexConfigProvider(
      BaseActivity<T> instance, WeldeVexConfigProvider weldeVexConfigProvider) {
    instance.weldeVexConfigProvider = weldeVexConfigProvider;
  }

  public static <T extends ViewBinding> void injectLauncherDelegates(BaseActivity<T> instance,
      Set<ActivityLauncherDelegate> launcherDelegates) {
    instance.launcherDelegates = launcherDelegates;
  }

  @BaseActivityLifecycleObservers
  public static <T extends ViewBinding> void injectLifecycleObservers(BaseActivity<T> instance,
      Set<LifecycleObserver> lifecycleObservers) {
    instance.lifecycleObservers = lifecycleObservers;
  }

  @BaseActivityResultReceivers
  public static <T extends ViewBinding> void injectResultReceivers(BaseActivity<T> instance,
      Set<ActivityResultReceiver> resultReceivers) {
    instance.resultReceivers = resultReceivers;
  }

  public static <T extends ViewBinding> void injectTracking(BaseActivity<T> instance,
      Tracking tracking) {
    instance.tracking = tracking;
  }
}
