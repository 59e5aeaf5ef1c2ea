/*
 * Builds OnboardingCountrySelectionViewModel from five providers: ConfigureShop, CrashTracking,
 * Tracking, AppPreferences and SplitInstallLanguage. create() and the constructor store the
 * providers. get() resolves each one and passes the results to newInstance(), which calls the
 * ViewModel constructor directly.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.startup.domain.ConfigureShop;
import com.galvelix.deichmannapp.startup.domain.SplitInstallLanguage;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;

public final class OnboardingCountrySelectionViewModel_Factory implements javax.inject.Provider {
    private final javax.inject.Provider appPreferencesProvider;
    private final javax.inject.Provider configureShopProvider;
    private final javax.inject.Provider crashTrackingProvider;
    private final javax.inject.Provider splitInstallLanguageProvider;
    private final javax.inject.Provider trackingProvider;

    /**
     * Arguments come in constructor order (configureShop, crashTracking, tracking, appPreferences,
     * splitInstallLanguage), not the alphabetical field order. Each is stored under its matching
     * name, so swapping two arguments at a call site sends the wrong value to a cast in get().
     */
    public OnboardingCountrySelectionViewModel_Factory(javax.inject.Provider configureShopProvider, javax.inject.Provider crashTrackingProvider, javax.inject.Provider trackingProvider, javax.inject.Provider appPreferencesProvider, javax.inject.Provider splitInstallLanguageProvider) {
        this.configureShopProvider = configureShopProvider;
        this.crashTrackingProvider = crashTrackingProvider;
        this.trackingProvider = trackingProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.splitInstallLanguageProvider = splitInstallLanguageProvider;
    }

    @Override
    public OnboardingCountrySelectionViewModel get() {
        // Each call asks every provider anew and builds a fresh ViewModel. Because the fields are
        // raw Providers, a wrong-typed result fails here with ClassCastException.
        return newInstance((ConfigureShop) this.configureShopProvider.get(), (CrashTracking) this.crashTrackingProvider.get(), (Tracking) this.trackingProvider.get(), (AppPreferences) this.appPreferencesProvider.get(), (SplitInstallLanguage) this.splitInstallLanguageProvider.get());
    }

    public static OnboardingCountrySelectionViewModel_Factory create(javax.inject.Provider configureShopProvider, javax.inject.Provider crashTrackingProvider, javax.inject.Provider trackingProvider, javax.inject.Provider appPreferencesProvider, javax.inject.Provider splitInstallLanguageProvider) {
        return new OnboardingCountrySelectionViewModel_Factory(configureShopProvider, crashTrackingProvider, trackingProvider, appPreferencesProvider, splitInstallLanguageProvider);
    }

    /**
     * Takes ready instances, so the ViewModel can be built without any providers.
     */
    public static OnboardingCountrySelectionViewModel newInstance(ConfigureShop configureShop, CrashTracking crashTracking, Tracking tracking, AppPreferences appPreferences, SplitInstallLanguage splitInstallLanguage) {
        return new OnboardingCountrySelectionViewModel(configureShop, crashTracking, tracking, appPreferences, splitInstallLanguage);
    }
}
