/*
 * Constructs OnboardingTrackingPermissionsViewModel from six providers covering stored
 * preferences, two setting updaters and three tracking components. Construction only records the
 * providers; each get() resolves all six and passes them to newInstance, which alone calls the
 * view model constructor. The javax.inject overload of create adapts every argument with
 * Providers.asDaggerProvider, while the other overload passes them through unchanged, so both
 * produce the same kind of factory.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.tracking.AccessibilityTracking;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.tracking.UpdateAnalyticalDataSetting;
import com.galvelix.deichmannapp.tracking.UpdateTrackingSetting;

public final class OnboardingTrackingPermissionsViewModel_Factory implements Factory<OnboardingTrackingPermissionsViewModel> {
  /**
   * Each field is read on every get(); a provider that hands out new objects gives each view model
   * its own instance, while a provider that returns one shared object reuses it across view
   * models.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UpdateTrackingSetting> updateTrackingSettingProvider;

  private final Provider<UpdateAnalyticalDataSetting> updateAnalyticalDataSettingProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CrashTracking> crashTrackingProvider;

  private final Provider<AccessibilityTracking> accessibilityTrackingProvider;

  /**
   * Stores all six providers without calling them; resolution happens only in get().
   */
  public OnboardingTrackingPermissionsViewModel_Factory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UpdateTrackingSetting> updateTrackingSettingProvider,
      Provider<UpdateAnalyticalDataSetting> updateAnalyticalDataSettingProvider,
      Provider<Tracking> trackingProvider, Provider<CrashTracking> crashTrackingProvider,
      Provider<AccessibilityTracking> accessibilityTrackingProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.updateTrackingSettingProvider = updateTrackingSettingProvider;
    this.updateAnalyticalDataSettingProvider = updateAnalyticalDataSettingProvider;
    this.trackingProvider = trackingProvider;
    this.crashTrackingProvider = crashTrackingProvider;
    this.accessibilityTrackingProvider = accessibilityTrackingProvider;
  }

  @Override
  public OnboardingTrackingPermissionsViewModel get() {
    // Java evaluates these arguments left to right, so appPreferencesProvider is queried first and
    // accessibilityTrackingProvider last; if any get() throws, the remaining providers are not
    // called and no view model is returned.
    return newInstance(appPreferencesProvider.get(), updateTrackingSettingProvider.get(), updateAnalyticalDataSettingProvider.get(), trackingProvider.get(), crashTrackingProvider.get(), accessibilityTrackingProvider.get());
  }

  /**
   * Wraps each javax.inject.Provider so that all six arrive as Provider values.
   */
  public static OnboardingTrackingPermissionsViewModel_Factory create(
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<UpdateTrackingSetting> updateTrackingSettingProvider,
      javax.inject.Provider<UpdateAnalyticalDataSetting> updateAnalyticalDataSettingProvider,
      javax.inject.Provider<Tracking> trackingProvider, javax.inject.Provider<CrashTracking> crashTrackingProvider,
      javax.inject.Provider<AccessibilityTracking> accessibilityTrackingProvider) {
    // Each javax.inject.Provider is adapted separately, and each adapted object delegates its
    // get() to the original.
    return new OnboardingTrackingPermissionsViewModel_Factory(Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(updateTrackingSettingProvider), Providers.asDaggerProvider(updateAnalyticalDataSettingProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(crashTrackingProvider), Providers.asDaggerProvider(accessibilityTrackingProvider));
  }

  public static OnboardingTrackingPermissionsViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UpdateTrackingSetting> updateTrackingSettingProvider,
      Provider<UpdateAnalyticalDataSetting> updateAnalyticalDataSettingProvider,
      Provider<Tracking> trackingProvider, Provider<CrashTracking> crashTrackingProvider,
      Provider<AccessibilityTracking> accessibilityTrackingProvider) {
    // Passes the providers through unchanged; no wrapping is needed because they already have the
    // field type.
    return new OnboardingTrackingPermissionsViewModel_Factory(appPreferencesProvider, updateTrackingSettingProvider, updateAnalyticalDataSettingProvider, trackingProvider, crashTrackingProvider, accessibilityTrackingProvider);
  }

  /**
   * Lets callers that already hold the six values build the view model without any provider.
   */
  public static OnboardingTrackingPermissionsViewModel newInstance(
      AppPreferences appPreferences, UpdateTrackingSetting updateTrackingSetting,
      UpdateAnalyticalDataSetting updateAnalyticalDataSetting, Tracking tracking,
      CrashTracking crashTracking, AccessibilityTracking accessibilityTracking) {
    return new OnboardingTrackingPermissionsViewModel(appPreferences, updateTrackingSetting, updateAnalyticalDataSetting, tracking, crashTracking, accessibilityTracking);
  }
}
