/*
 * Builds OnboardingSelectionViewModel instances for Dagger from four providers: shop
 * configuration, crash tracking, tracking and preferences. The constructor only stores them. Each
 * get() resolves all four and passes them to newInstance. The create overloads accept raw
 * javax.inject or Dagger providers.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.startup.domain.ConfigureShop;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;

public final class OnboardingSelectionViewModel_Factory implements dagger.internal.Factory<OnboardingSelectionViewModel> {
    private final dagger.internal.Provider<AppPreferences> appPreferencesProvider;

    private final dagger.internal.Provider<ConfigureShop> configureShopProvider;

    private final dagger.internal.Provider<CrashTracking> crashTrackingProvider;

    private final dagger.internal.Provider<Tracking> trackingProvider;

    @Override
    public OnboardingSelectionViewModel get() {
        // Values are passed in constructor order (shop config, crash tracking, tracking,
        // preferences), which is not the field order. Every call asks each provider again.
        return newInstance(this.configureShopProvider.get(), this.crashTrackingProvider.get(), this.trackingProvider.get(), this.appPreferencesProvider.get());
    }

    /**
     * Raw providers are adapted without any check of their type, so a mismatch only fails, as a
     * ClassCastException, once get() runs.
     */
    public static OnboardingSelectionViewModel_Factory create(javax.inject.Provider configureShop, javax.inject.Provider crashTracking, javax.inject.Provider tracking, javax.inject.Provider appPreferences) {
        return new OnboardingSelectionViewModel_Factory(
                dagger.internal.Providers.asDaggerProvider(configureShop),
                dagger.internal.Providers.asDaggerProvider(crashTracking),
                dagger.internal.Providers.asDaggerProvider(tracking),
                dagger.internal.Providers.asDaggerProvider(appPreferences));
    }

    public static OnboardingSelectionViewModel_Factory create(dagger.internal.Provider<ConfigureShop> configureShop, dagger.internal.Provider<CrashTracking> crashTracking, dagger.internal.Provider<Tracking> tracking, dagger.internal.Provider<AppPreferences> appPreferences) {
        return new OnboardingSelectionViewModel_Factory(configureShop, crashTracking, tracking, appPreferences);
    }

    public static OnboardingSelectionViewModel newInstance(ConfigureShop configureShop, CrashTracking crashTracking, Tracking tracking, AppPreferences appPreferences) {
        return new OnboardingSelectionViewModel(configureShop, crashTracking, tracking, appPreferences);
    }

    /**
     * Stores the four providers only; no dependency is resolved until get().
     */
    public OnboardingSelectionViewModel_Factory(dagger.internal.Provider<ConfigureShop> configureShopProvider, dagger.internal.Provider<CrashTracking> crashTrackingProvider, dagger.internal.Provider<Tracking> trackingProvider, dagger.internal.Provider<AppPreferences> appPreferencesProvider) {
        this.configureShopProvider = configureShopProvider;
        this.crashTrackingProvider = crashTrackingProvider;
        this.trackingProvider = trackingProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }
}
