/*
 * Builds ClientSelectionViewModel instances for Dagger from six stored providers. The constructor
 * only keeps the providers. Each get() asks every provider for a value and passes the six values
 * to newInstance. Of the two create overloads, one adapts raw javax.inject providers and the other
 * takes Dagger providers as they are. newInstance builds the ViewModel directly when the
 * dependencies are already at hand.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client;
import com.galvelix.deichmannapp.startup.domain.ConfigureShop;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.sdk.models.DSClientMetadata;

import java.util.List;

public final class ClientSelectionViewModel_Factory implements dagger.internal.Factory<ClientSelectionViewModel> {
    private final dagger.internal.Provider<AppPreferences> appPreferencesProvider;

    private final dagger.internal.Provider<ConfigureShop> configureShopProvider;

    private final dagger.internal.Provider<List<Client>> clientsProvider;

    private final dagger.internal.Provider<CrashTracking> crashTrackingProvider;

    private final dagger.internal.Provider<List<DSClientMetadata>> dsClientMetadataProvider;

    private final dagger.internal.Provider<Tracking> trackingProvider;

    @Override
    public ClientSelectionViewModel get() {
        // Arguments follow the ViewModel constructor order (preferences, tracking, crash tracking,
        // shop config, clients, metadata), not the field order, so swapping two of the same type
        // would compile but mix them up. Every call asks each provider again, so whether two
        // ViewModels share a dependency depends on how that provider is scoped.
        return newInstance(this.appPreferencesProvider.get(), this.trackingProvider.get(), this.crashTrackingProvider.get(), this.configureShopProvider.get(), this.clientsProvider.get(), this.dsClientMetadataProvider.get());
    }

    /**
     * The raw providers carry no element type, and asDaggerProvider adapts each one without
     * checking it. A provider of the wrong type therefore only fails, with a ClassCastException,
     * when get() reads it.
     */
    public static ClientSelectionViewModel_Factory create(javax.inject.Provider appPreferences, javax.inject.Provider tracking, javax.inject.Provider crashTracking, javax.inject.Provider configureShop, javax.inject.Provider clients, javax.inject.Provider dsClientMetadata) {
        return new ClientSelectionViewModel_Factory(
                dagger.internal.Providers.asDaggerProvider(appPreferences),
                dagger.internal.Providers.asDaggerProvider(tracking),
                dagger.internal.Providers.asDaggerProvider(crashTracking),
                dagger.internal.Providers.asDaggerProvider(configureShop),
                dagger.internal.Providers.asDaggerProvider(clients),
                dagger.internal.Providers.asDaggerProvider(dsClientMetadata));
    }

    public static ClientSelectionViewModel_Factory create(dagger.internal.Provider<AppPreferences> appPreferences, dagger.internal.Provider<Tracking> tracking, dagger.internal.Provider<CrashTracking> crashTracking, dagger.internal.Provider<ConfigureShop> configureShop, dagger.internal.Provider<List<Client>> clients, dagger.internal.Provider<List<DSClientMetadata>> dsClientMetadata) {
        return new ClientSelectionViewModel_Factory(appPreferences, tracking, crashTracking, configureShop, clients, dsClientMetadata);
    }

    /**
     * Calls the constructor directly with no provider involved, so callers can build the ViewModel
     * outside the graph with values they already hold.
     */
    public static ClientSelectionViewModel newInstance(AppPreferences appPreferences, Tracking tracking, CrashTracking crashTracking, ConfigureShop configureShop, List<Client> clients, List<DSClientMetadata> dsClientMetadata) {
        return new ClientSelectionViewModel(appPreferences, tracking, crashTracking, configureShop, clients, dsClientMetadata);
    }

    /**
     * Only stores the six providers. Nothing is fetched until get() runs, so building the factory
     * triggers none of the dependencies.
     */
    public ClientSelectionViewModel_Factory(dagger.internal.Provider<AppPreferences> appPreferencesProvider, dagger.internal.Provider<Tracking> trackingProvider, dagger.internal.Provider<CrashTracking> crashTrackingProvider, dagger.internal.Provider<ConfigureShop> configureShopProvider, dagger.internal.Provider<List<Client>> clientsProvider, dagger.internal.Provider<List<DSClientMetadata>> dsClientMetadataProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.trackingProvider = trackingProvider;
        this.crashTrackingProvider = crashTrackingProvider;
        this.configureShopProvider = configureShopProvider;
        this.clientsProvider = clientsProvider;
        this.dsClientMetadataProvider = dsClientMetadataProvider;
    }
}
