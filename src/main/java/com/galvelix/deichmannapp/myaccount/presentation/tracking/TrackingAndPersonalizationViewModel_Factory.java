package com.galvelix.deichmannapp.myaccount.presentation.tracking;

import injection.ProviderSource;

import providers.Factory;
import providers.Provider2;

import delegation.DelegatingProvider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.tracking.AccessibilityTracking;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.tracking.UpdateAnalyticalDataSetting;
import com.galvelix.deichmannapp.tracking.UpdateTrackingSetting;

/**
 * Builds the view model from seven providers, in the same order as the view model's constructor
 * arguments.
 */
public final class TrackingAndPersonalizationViewModel_Factory implements Factory<TrackingAndPersonalizationViewModel> {
    private final Provider2<Router> routerProvider;

    private final Provider2<AppPreferences> appPreferencesProvider;

    private final Provider2<UpdateTrackingSetting> updateTrackingSettingProvider;

    private final Provider2<UpdateAnalyticalDataSetting> updateAnalyticalDataSettingProvider;

    private final Provider2<Tracking> trackingProvider;

    private final Provider2<CrashTracking> crashTrackingProvider;

    private final Provider2<AccessibilityTracking> accessibilityTrackingProvider;

    public TrackingAndPersonalizationViewModel_Factory(Provider2<Router> routerProvider,
        Provider2<AppPreferences> appPreferencesProvider,
        Provider2<UpdateTrackingSetting> updateTrackingSettingProvider,
        Provider2<UpdateAnalyticalDataSetting> updateAnalyticalDataSettingProvider,
        Provider2<Tracking> trackingProvider, Provider2<CrashTracking> crashTrackingProvider,
        Provider2<AccessibilityTracking> accessibilityTrackingProvider) {
        this.routerProvider = routerProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.updateTrackingSettingProvider = updateTrackingSettingProvider;
        this.updateAnalyticalDataSettingProvider = updateAnalyticalDataSettingProvider;
        this.trackingProvider = trackingProvider;
        this.crashTrackingProvider = crashTrackingProvider;
        this.accessibilityTrackingProvider = accessibilityTrackingProvider;
    }

    @Override
    public TrackingAndPersonalizationViewModel get() {
        // Each dependency is fetched fresh from its provider on every get(), so whether a
        // dependency is shared depends on the provider's scope, not on this factory.
        return newInstance(routerProvider.get(), appPreferencesProvider.get(), updateTrackingSettingProvider.get(), updateAnalyticalDataSettingProvider.get(), trackingProvider.get(), crashTrackingProvider.get(), accessibilityTrackingProvider.get());
    }

    public static TrackingAndPersonalizationViewModel_Factory create(
        ProviderSource routerProvider, ProviderSource appPreferencesProvider,
        ProviderSource updateTrackingSettingProvider,
        ProviderSource updateAnalyticalDataSettingProvider, ProviderSource trackingProvider,
        ProviderSource crashTrackingProvider, ProviderSource accessibilityTrackingProvider) {
        // Each ProviderSource is adapted through DelegatingProvider.of before being stored, so
        // both create overloads produce a factory of the same shape.
        return new TrackingAndPersonalizationViewModel_Factory(DelegatingProvider.of(routerProvider), DelegatingProvider.of(appPreferencesProvider), DelegatingProvider.of(updateTrackingSettingProvider), DelegatingProvider.of(updateAnalyticalDataSettingProvider), DelegatingProvider.of(trackingProvider), DelegatingProvider.of(crashTrackingProvider), DelegatingProvider.of(accessibilityTrackingProvider));
    }

    public static TrackingAndPersonalizationViewModel_Factory create(
        Provider2<Router> routerProvider, Provider2<AppPreferences> appPreferencesProvider,
        Provider2<UpdateTrackingSetting> updateTrackingSettingProvider,
        Provider2<UpdateAnalyticalDataSetting> updateAnalyticalDataSettingProvider,
        Provider2<Tracking> trackingProvider, Provider2<CrashTracking> crashTrackingProvider,
        Provider2<AccessibilityTracking> accessibilityTrackingProvider) {
        // Providers are stored as given, in the same order as the constructor parameters.
        return new TrackingAndPersonalizationViewModel_Factory(routerProvider, appPreferencesProvider, updateTrackingSettingProvider, updateAnalyticalDataSettingProvider, trackingProvider, crashTrackingProvider, accessibilityTrackingProvider);
    }

    public static TrackingAndPersonalizationViewModel newInstance(Router router,
        AppPreferences appPreferences, UpdateTrackingSetting updateTrackingSetting,
        UpdateAnalyticalDataSetting updateAnalyticalDataSetting, Tracking tracking,
        CrashTracking crashTracking, AccessibilityTracking accessibilityTracking) {
        // Static so that callers holding ready dependencies can build the view model without a
        // factory instance; argument order must match the view model's constructor.
        return new TrackingAndPersonalizationViewModel(router, appPreferences, updateTrackingSetting, updateAnalyticalDataSetting, tracking, crashTracking, accessibilityTracking);
    }
}
