package com.galvelix.deichmannapp.onboarding.presentation.selection;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client;
import com.galvelix.deichmannapp.startup.domain.ConfigureShop;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.sdk.models.DSClientMetadata;

import java.util.List;

/**
 * Builds a ClientSelectionViewModel from six providers, calling each provider again on every get
 * so no dependency is cached here.
 */
public final class ClientSelectionViewModel_Factory implements di.Factory<ClientSelectionViewModel> {
    private final di.Provider2<AppPreferences> appPreferencesProvider;

    private final di.Provider2<ConfigureShop> configureShopProvider;

    private final di.Provider2<List<Client>> clientsProvider;

    private final di.Provider2<CrashTracking> crashTrackingProvider;

    private final di.Provider2<List<DSClientMetadata>> dsClientMetadataProvider;

    private final di.Provider2<Tracking> trackingProvider;

    @Override
    public ClientSelectionViewModel get() {
        // Arguments must follow the newInstance order, which differs from the field declaration
        // order; swapping two providers of the same type would compile and pass the wrong value.
        return newInstance(this.appPreferencesProvider.get(), this.trackingProvider.get(), this.crashTrackingProvider.get(), this.configureShopProvider.get(), this.clientsProvider.get(), this.dsClientMetadataProvider.get());
    }

    /**
     * Overload for raw provider sources; each is wrapped so the factory holds only Provider2
     * instances. The parameter order must match the typed overload below.
     */
    public static ClientSelectionViewModel_Factory create(diprovider.ProviderSource appPreferences, diprovider.ProviderSource tracking, diprovider.ProviderSource crashTracking, diprovider.ProviderSource configureShop, diprovider.ProviderSource clients, diprovider.ProviderSource dsClientMetadata) {
        return new ClientSelectionViewModel_Factory(
                diadapter.DelegatingProvider.wrap(appPreferences),
                diadapter.DelegatingProvider.wrap(tracking),
                diadapter.DelegatingProvider.wrap(crashTracking),
                diadapter.DelegatingProvider.wrap(configureShop),
                diadapter.DelegatingProvider.wrap(clients),
                diadapter.DelegatingProvider.wrap(dsClientMetadata));
    }

    /**
     * Typed overload that passes the providers through unchanged.
     */
    public static ClientSelectionViewModel_Factory create(di.Provider2<AppPreferences> appPreferences, di.Provider2<Tracking> tracking, di.Provider2<CrashTracking> crashTracking, di.Provider2<ConfigureShop> configureShop, di.Provider2<List<Client>> clients, di.Provider2<List<DSClientMetadata>> dsClientMetadata) {
        return new ClientSelectionViewModel_Factory(appPreferences, tracking, crashTracking, configureShop, clients, dsClientMetadata);
    }

    /**
     * Direct construction path with already resolved dependencies, kept in the same argument order
     * as the view model constructor.
     */
    public static ClientSelectionViewModel newInstance(AppPreferences appPreferences, Tracking tracking, CrashTracking crashTracking, ConfigureShop configureShop, List<Client> clients, List<DSClientMetadata> dsClientMetadata) {
        return new ClientSelectionViewModel(appPreferences, tracking, crashTracking, configureShop, clients, dsClientMetadata);
    }

    public ClientSelectionViewModel_Factory(di.Provider2<AppPreferences> appPreferencesProvider, di.Provider2<Tracking> trackingProvider, di.Provider2<CrashTracking> crashTrackingProvider, di.Provider2<ConfigureShop> configureShopProvider, di.Provider2<List<Client>> clientsProvider, di.Provider2<List<DSClientMetadata>> dsClientMetadataProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.trackingProvider = trackingProvider;
        this.crashTrackingProvider = crashTrackingProvider;
        this.configureShopProvider = configureShopProvider;
        this.clientsProvider = clientsProvider;
        this.dsClientMetadataProvider = dsClientMetadataProvider;
    }
}
