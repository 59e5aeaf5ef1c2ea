/*
 * Dagger factory for MyAccountViewModel. get asks each of twelve providers for a value, casts it
 * to the matching constructor parameter type and hands all twelve to newInstance, which calls the
 * constructor in a fixed order. The create overloads accept either Dagger providers or
 * javax.inject providers, wrapping the latter with Providers.asDaggerProvider, so both paths end
 * in the same constructor.
 */
package com.galvelix.deichmannapp.myaccount.presentation;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.maintenance.domain.IsInMaintenance;
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.user.domain.GetUserData;
import com.galvelix.deichmannapp.user.domain.LogoutUser;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;
import com.galvelix.sdk.models.DSClientMetadata;

import java.util.List;

public final class MyAccountViewModel_Factory implements Factory {
    /**
     * Fields are declared in name order, while the constructor and create take them in the view
     * model's parameter order. Adding a dependency means updating the field, the constructor, both
     * create overloads, newInstance and get, each at the same position.
     */
    private final dagger.internal.Provider appConfigurationProvider;
    private final dagger.internal.Provider appPreferencesProvider;
    /**
     * Supplies the List of Client passed as the eleventh argument. The raw cast in get does not
     * check element types, so a list holding other elements fails only later, when an element is
     * read.
     */
    private final dagger.internal.Provider clientsProvider;
    private final dagger.internal.Provider crashTrackingProvider;
    /**
     * Supplies the list of DSClientMetadata, which is the last constructor argument.
     */
    private final dagger.internal.Provider dsClientMetadataProvider;
    private final dagger.internal.Provider featureFlagsProvider;
    private final dagger.internal.Provider getUserDataProvider;
    private final dagger.internal.Provider isInMaintenanceProvider;
    private final dagger.internal.Provider loginStatusHolderProvider;
    private final dagger.internal.Provider logoutUserProvider;
    private final dagger.internal.Provider routerProvider;
    private final dagger.internal.Provider trackingProvider;

    /**
     * Each argument is stored in the field of the same name; the order matches get and
     * newInstance, not the field list above.
     */
    public MyAccountViewModel_Factory(dagger.internal.Provider appConfigurationProvider, dagger.internal.Provider loginStatusHolderProvider, dagger.internal.Provider logoutUserProvider, dagger.internal.Provider routerProvider, dagger.internal.Provider trackingProvider, dagger.internal.Provider crashTrackingProvider, dagger.internal.Provider featureFlagsProvider, dagger.internal.Provider appPreferencesProvider, dagger.internal.Provider getUserDataProvider, dagger.internal.Provider isInMaintenanceProvider, dagger.internal.Provider clientsProvider, dagger.internal.Provider dsClientMetadataProvider) {
        this.appConfigurationProvider = appConfigurationProvider;
        this.loginStatusHolderProvider = loginStatusHolderProvider;
        this.logoutUserProvider = logoutUserProvider;
        this.routerProvider = routerProvider;
        this.trackingProvider = trackingProvider;
        this.crashTrackingProvider = crashTrackingProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.getUserDataProvider = getUserDataProvider;
        this.isInMaintenanceProvider = isInMaintenanceProvider;
        this.clientsProvider = clientsProvider;
        this.dsClientMetadataProvider = dsClientMetadataProvider;
    }

    /**
     * Returns a new factory on every call; nothing is cached here.
     */
    public static MyAccountViewModel_Factory create(dagger.internal.Provider appConfigurationProvider, dagger.internal.Provider loginStatusHolderProvider, dagger.internal.Provider logoutUserProvider, dagger.internal.Provider routerProvider, dagger.internal.Provider trackingProvider, dagger.internal.Provider crashTrackingProvider, dagger.internal.Provider featureFlagsProvider, dagger.internal.Provider appPreferencesProvider, dagger.internal.Provider getUserDataProvider, dagger.internal.Provider isInMaintenanceProvider, dagger.internal.Provider clientsProvider, dagger.internal.Provider dsClientMetadataProvider) {
        return new MyAccountViewModel_Factory(appConfigurationProvider, loginStatusHolderProvider, logoutUserProvider, routerProvider, trackingProvider, crashTrackingProvider, featureFlagsProvider, appPreferencesProvider, getUserDataProvider, isInMaintenanceProvider, clientsProvider, dsClientMetadataProvider);
    }

    /**
     * Static, so code that already holds the twelve dependencies can build the view model without
     * providers; the arguments go to the constructor unchanged.
     */
    public static MyAccountViewModel newInstance(AppConfiguration appConfiguration, LoginStatusHolder loginStatusHolder, LogoutUser logoutUser, Router router, Tracking tracking, CrashTracking crashTracking, FeatureFlags featureFlags, AppPreferences appPreferences, GetUserData getUserData, IsInMaintenance isInMaintenance, List<Client> list, List<DSClientMetadata> metadataList) {
        return new MyAccountViewModel(appConfiguration, loginStatusHolder, logoutUser, router, tracking, crashTracking, featureFlags, appPreferences, getUserData, isInMaintenance, list, metadataList);
    }

    @Override
    public MyAccountViewModel get() {
        // Each get call asks every provider again, so whether dependencies are shared between view
        // models depends on how each provider is scoped, not on this factory.
        return newInstance((AppConfiguration) this.appConfigurationProvider.get(), (LoginStatusHolder) this.loginStatusHolderProvider.get(), (LogoutUser) this.logoutUserProvider.get(), (Router) this.routerProvider.get(), (Tracking) this.trackingProvider.get(), (CrashTracking) this.crashTrackingProvider.get(), (FeatureFlags) this.featureFlagsProvider.get(), (AppPreferences) this.appPreferencesProvider.get(), (GetUserData) this.getUserDataProvider.get(), (IsInMaintenance) this.isInMaintenanceProvider.get(), (List) this.clientsProvider.get(), (List) this.dsClientMetadataProvider.get());
    }

    /**
     * Adapts each javax.inject provider in place, keeping the twelve-argument order. Swapping two
     * arguments here would still compile, because the types are raw, and would only fail at the
     * casts in get.
     */
    public static MyAccountViewModel_Factory create(Provider appConfigurationProvider, Provider loginStatusHolderProvider, Provider logoutUserProvider, Provider routerProvider, Provider trackingProvider, Provider crashTrackingProvider, Provider featureFlagsProvider, Provider appPreferencesProvider, Provider getUserDataProvider, Provider isInMaintenanceProvider, Provider clientsProvider, Provider dsClientMetadataProvider) {
        return new MyAccountViewModel_Factory(dagger.internal.Providers.asDaggerProvider(appConfigurationProvider), dagger.internal.Providers.asDaggerProvider(loginStatusHolderProvider), dagger.internal.Providers.asDaggerProvider(logoutUserProvider), dagger.internal.Providers.asDaggerProvider(routerProvider), dagger.internal.Providers.asDaggerProvider(trackingProvider), dagger.internal.Providers.asDaggerProvider(crashTrackingProvider), dagger.internal.Providers.asDaggerProvider(featureFlagsProvider), dagger.internal.Providers.asDaggerProvider(appPreferencesProvider), dagger.internal.Providers.asDaggerProvider(getUserDataProvider), dagger.internal.Providers.asDaggerProvider(isInMaintenanceProvider), dagger.internal.Providers.asDaggerProvider(clientsProvider), dagger.internal.Providers.asDaggerProvider(dsClientMetadataProvider));
    }
}
