package com.galvelix.deichmannapp.onboarding.presentation.selection;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.startup.domain.ConfigureShop;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.sdk.GalvelixSDK;
import com.galvelix.sdk.models.DSClientMetadata;

import java.util.List;

/**
 * Builds a LanguageSelectorViewModel from six providers, calling each provider again on every get
 * so no dependency is cached here.
 */
public final class LanguageSelectorViewModel_Factory implements di.Factory<LanguageSelectorViewModel> {
    private final di.Provider2<AppPreferences> appPreferencesProvider;

    private final di.Provider2<ConfigureShop> configureShopProvider;

    private final di.Provider2<List<DSClientMetadata>> dsClientMetadataProvider;

    private final di.Provider2<CrashTracking> crashTrackingProvider;

    private final di.Provider2<GalvelixSDK> galvelixSDKProvider;

    private final di.Provider2<Tracking> trackingProvider;

    @Override
    public LanguageSelectorViewModel get() {
        // Arguments must follow the newInstance order, which differs from the field declaration
        // order; swapping two providers of the same type would compile and pass the wrong value.
        return newInstance(this.appPreferencesProvider.get(), this.trackingProvider.get(), this.crashTrackingProvider.get(), this.dsClientMetadataProvider.get(), this.galvelixSDKProvider.get(), this.configureShopProvider.get());
    }

    /**
     * Overload for raw provider sources; each is wrapped so the factory holds only Provider2
     * instances. The parameter order must match the typed overload.
     */
    public static LanguageSelectorViewModel_Factory create(diprovider.ProviderSource appPreferences, diprovider.ProviderSource tracking, diprovider.ProviderSource crashTracking, diprovider.ProviderSource dsClientMetadata, diprovider.ProviderSource galvelixSDK, diprovider.ProviderSource configureShop) {
        return new LanguageSelectorViewModel_Factory(
                diadapter.DelegatingProvider.wrap(appPreferences),
                diadapter.DelegatingProvider.wrap(tracking),
                diadapter.DelegatingProvider.wrap(crashTracking),
                diadapter.DelegatingProvider.wrap(dsClientMetadata),
                diadapter.DelegatingProvider.wrap(galvelixSDK),
                diadapter.DelegatingProvider.wrap(configureShop));
    }

    /**
     * Typed overload that passes the providers through unchanged.
     */
    public static LanguageSelectorViewModel_Factory create(di.Provider2<AppPreferences> appPreferences, di.Provider2<Tracking> tracking, di.Provider2<CrashTracking> crashTracking, di.Provider2<List<DSClientMetadata>> dsClientMetadata, di.Provider2<GalvelixSDK> galvelixSDK, di.Provider2<ConfigureShop> configureShop) {
        return new LanguageSelectorViewModel_Factory(appPreferences, tracking, crashTracking, dsClientMetadata, galvelixSDK, configureShop);
    }

    /**
     * Direct construction path with already resolved dependencies, in the view model constructor's
     * order.
     */
    public static LanguageSelectorViewModel newInstance(AppPreferences appPreferences, Tracking tracking, CrashTracking crashTracking, List<DSClientMetadata> dsClientMetadata, GalvelixSDK galvelixSDK, ConfigureShop configureShop) {
        return new LanguageSelectorViewModel(appPreferences, tracking, crashTracking, dsClientMetadata, galvelixSDK, configureShop);
    }

    public LanguageSelectorViewModel_Factory(di.Provider2<AppPreferences> appPreferencesProvider, di.Provider2<Tracking> trackingProvider, di.Provider2<CrashTracking> crashTrackingProvider, di.Provider2<List<DSClientMetadata>> dsClientMetadataProvider, di.Provider2<GalvelixSDK> galvelixSDKProvider, di.Provider2<ConfigureShop> configureShopProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.trackingProvider = trackingProvider;
        this.crashTrackingProvider = crashTrackingProvider;
        this.dsClientMetadataProvider = dsClientMetadataProvider;
        this.galvelixSDKProvider = galvelixSDKProvider;
        this.configureShopProvider = configureShopProvider;
    }
}
