/*
 * Builds TrackingAndPersonalizationViewModel instances from seven providers, one per constructor
 * dependency. A create overload captures the providers and the constructor stores them; nothing is
 * fetched until get runs, which pulls a value from every provider and passes them in constructor
 * order to newInstance. newInstance is static and can also be called directly with dependencies
 * that are already resolved.
 */
package com.galvelix.deichmannapp.myaccount.presentation.tracking;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.tracking.AccessibilityTracking;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.tracking.UpdateAnalyticalDataSetting;
import com.galvelix.deichmannapp.tracking.UpdateTrackingSetting;

public final class TrackingAndPersonalizationViewModel_Factory implements Factory<TrackingAndPersonalizationViewModel> {
    /**
     * Held as providers rather than values so dependencies are resolved only when get is called.
     */
    private final dagger.internal.Provider<Router> routerProvider;

    private final dagger.internal.Provider<AppPreferences> appPreferencesProvider;

    private final dagger.internal.Provider<UpdateTrackingSetting> updateTrackingSettingProvider;

    private final dagger.internal.Provider<UpdateAnalyticalDataSetting> updateAnalyticalDataSettingProvider;

    private final dagger.internal.Provider<Tracking> trackingProvider;

    private final dagger.internal.Provider<CrashTracking> crashTrackingProvider;

    private final dagger.internal.Provider<AccessibilityTracking> accessibilityTrackingProvider;

    public TrackingAndPersonalizationViewModel_Factory(dagger.internal.Provider<Router> routerProvider,
        dagger.internal.Provider<AppPreferences> appPreferencesProvider,
        dagger.internal.Provider<UpdateTrackingSetting> updateTrackingSettingProvider,
        dagger.internal.Provider<UpdateAnalyticalDataSetting> updateAnalyticalDataSettingProvider,
        dagger.internal.Provider<Tracking> trackingProvider, dagger.internal.Provider<CrashTracking> crashTrackingProvider,
        dagger.internal.Provider<AccessibilityTracking> accessibilityTrackingProvider) {
        // Assignments only; none of the providers is invoked here, so building the factory creates
        // no dependencies.
        this.routerProvider = routerProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.updateTrackingSettingProvider = updateTrackingSettingProvider;
        this.updateAnalyticalDataSettingProvider = updateAnalyticalDataSettingProvider;
        this.trackingProvider = trackingProvider;
        this.crashTrackingProvider = crashTrackingProvider;
        this.accessibilityTrackingProvider = accessibilityTrackingProvider;
    }

    /**
     * Each call asks all seven providers once, in the order they are listed, and returns a new
     * view model; whether the dependencies themselves are shared depends on each provider.
     */
    @Override
    public TrackingAndPersonalizationViewModel get() {
        // If any provider throws, the exception propagates and no view model is created, since the
        // constructor runs only after all seven values are fetched.
        return newInstance(routerProvider.get(), appPreferencesProvider.get(), updateTrackingSettingProvider.get(), updateAnalyticalDataSettingProvider.get(), trackingProvider.get(), crashTrackingProvider.get(), accessibilityTrackingProvider.get());
    }

    /**
     * Accepts untyped javax.inject providers and converts each with Providers.asDaggerProvider so
     * the stored fields have the dagger.internal.Provider type the constructor requires; because
     * the parameters are raw, a provider of the wrong type is only caught when get casts its
     * value.
     */
    public static TrackingAndPersonalizationViewModel_Factory create(
        Provider routerProvider, Provider appPreferencesProvider,
        Provider updateTrackingSettingProvider,
        Provider updateAnalyticalDataSettingProvider, Provider trackingProvider,
        Provider crashTrackingProvider, Provider accessibilityTrackingProvider) {
        // Each Provider is adapted through Providers.of before being stored, so
        // both create overloads produce a factory of the same shape.
        return new TrackingAndPersonalizationViewModel_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(updateTrackingSettingProvider), Providers.asDaggerProvider(updateAnalyticalDataSettingProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(crashTrackingProvider), Providers.asDaggerProvider(accessibilityTrackingProvider));
    }

    /**
     * Typed overload that passes the given providers to the constructor with no conversion.
     */
    public static TrackingAndPersonalizationViewModel_Factory create(
        dagger.internal.Provider<Router> routerProvider, dagger.internal.Provider<AppPreferences> appPreferencesProvider,
        dagger.internal.Provider<UpdateTrackingSetting> updateTrackingSettingProvider,
        dagger.internal.Provider<UpdateAnalyticalDataSetting> updateAnalyticalDataSettingProvider,
        dagger.internal.Provider<Tracking> trackingProvider, dagger.internal.Provider<CrashTracking> crashTrackingProvider,
        dagger.internal.Provider<AccessibilityTracking> accessibilityTrackingProvider) {
        return new TrackingAndPersonalizationViewModel_Factory(routerProvider, appPreferencesProvider, updateTrackingSettingProvider, updateAnalyticalDataSettingProvider, trackingProvider, crashTrackingProvider, accessibilityTrackingProvider);
    }

    /**
     * Calls the constructor directly, so a view model can be built outside any provider, for
     * example with test doubles.
     */
    public static TrackingAndPersonalizationViewModel newInstance(Router router,
        AppPreferences appPreferences, UpdateTrackingSetting updateTrackingSetting,
        UpdateAnalyticalDataSetting updateAnalyticalDataSetting, Tracking tracking,
        CrashTracking crashTracking, AccessibilityTracking accessibilityTracking) {
        return new TrackingAndPersonalizationViewModel(router, appPreferences, updateTrackingSetting, updateAnalyticalDataSetting, tracking, crashTracking, accessibilityTracking);
    }
}
