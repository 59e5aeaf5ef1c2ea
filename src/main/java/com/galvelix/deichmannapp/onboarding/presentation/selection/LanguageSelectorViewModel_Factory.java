/*
 * Builds LanguageSelectorViewModel instances for Dagger from six providers kept in fields. Nothing
 * is resolved at construction. Each get() reads all six providers and forwards the values to
 * newInstance, which calls the constructor. One create overload takes Dagger providers as they
 * are, and the other first adapts raw javax.inject providers with asDaggerProvider.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.startup.domain.ConfigureShop;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.sdk.GalvelixSDK;
import com.galvelix.sdk.models.DSClientMetadata;

import java.util.List;

public final class LanguageSelectorViewModel_Factory implements dagger.internal.Factory<LanguageSelectorViewModel> {
    private final dagger.internal.Provider<AppPreferences> appPreferencesProvider;

    private final dagger.internal.Provider<ConfigureShop> configureShopProvider;

    private final dagger.internal.Provider<List<DSClientMetadata>> dsClientMetadataProvider;

    private final dagger.internal.Provider<CrashTracking> crashTrackingProvider;

    private final dagger.internal.Provider<GalvelixSDK> galvelixSDKProvider;

    private final dagger.internal.Provider<Tracking> trackingProvider;

    @Override
    public LanguageSelectorViewModel get() {
        // Argument order follows the ViewModel constructor (preferences, tracking, crash tracking,
        // metadata list, SDK, shop config), not the field order. Providers are queried afresh on
        // every get(), so whether instances are shared is decided by each provider's scope.
        return newInstance(this.appPreferencesProvider.get(), this.trackingProvider.get(), this.crashTrackingProvider.get(), this.dsClientMetadataProvider.get(), this.galvelixSDKProvider.get(), this.configureShopProvider.get());
    }

    /**
     * The raw providers are adapted without any type check. A provider supplying the wrong type
     * would only surface as a ClassCastException when get() reads from it.
     */
    public static LanguageSelectorViewModel_Factory create(javax.inject.Provider appPreferences, javax.inject.Provider tracking, javax.inject.Provider crashTracking, javax.inject.Provider dsClientMetadata, javax.inject.Provider galvelixSDK, javax.inject.Provider configureShop) {
        return new LanguageSelectorViewModel_Factory(
                dagger.internal.Providers.asDaggerProvider(appPreferences),
                dagger.internal.Providers.asDaggerProvider(tracking),
                dagger.internal.Providers.asDaggerProvider(crashTracking),
                dagger.internal.Providers.asDaggerProvider(dsClientMetadata),
                dagger.internal.Providers.asDaggerProvider(galvelixSDK),
                dagger.internal.Providers.asDaggerProvider(configureShop));
    }

    public static LanguageSelectorViewModel_Factory create(dagger.internal.Provider<AppPreferences> appPreferences, dagger.internal.Provider<Tracking> tracking, dagger.internal.Provider<CrashTracking> crashTracking, dagger.internal.Provider<List<DSClientMetadata>> dsClientMetadata, dagger.internal.Provider<GalvelixSDK> galvelixSDK, dagger.internal.Provider<ConfigureShop> configureShop) {
        return new LanguageSelectorViewModel_Factory(appPreferences, tracking, crashTracking, dsClientMetadata, galvelixSDK, configureShop);
    }

    /**
     * Direct constructor call that needs no providers; useful when all six dependencies are
     * already in hand.
     */
    public static LanguageSelectorViewModel newInstance(AppPreferences appPreferences, Tracking tracking, CrashTracking crashTracking, List<DSClientMetadata> dsClientMetadata, GalvelixSDK galvelixSDK, ConfigureShop configureShop) {
        return new LanguageSelectorViewModel(appPreferences, tracking, crashTracking, dsClientMetadata, galvelixSDK, configureShop);
    }

    /**
     * Stores the providers only. No dependency is fetched until get() is called.
     */
    public LanguageSelectorViewModel_Factory(dagger.internal.Provider<AppPreferences> appPreferencesProvider, dagger.internal.Provider<Tracking> trackingProvider, dagger.internal.Provider<CrashTracking> crashTrackingProvider, dagger.internal.Provider<List<DSClientMetadata>> dsClientMetadataProvider, dagger.internal.Provider<GalvelixSDK> galvelixSDKProvider, dagger.internal.Provider<ConfigureShop> configureShopProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.trackingProvider = trackingProvider;
        this.crashTrackingProvider = crashTrackingProvider;
        this.dsClientMetadataProvider = dsClientMetadataProvider;
        this.galvelixSDKProvider = galvelixSDKProvider;
        this.configureShopProvider = configureShopProvider;
    }
}
