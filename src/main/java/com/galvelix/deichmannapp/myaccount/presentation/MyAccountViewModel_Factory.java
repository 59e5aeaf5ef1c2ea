package com.galvelix.deichmannapp.myaccount.presentation;

import Hc.a_2;

import Vb.b_2;
import Vb.e_2;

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

/**
 * Creates MyAccountViewModel from twelve providers; a fresh value is taken from each on every get
 * call, so any scoping comes from the providers themselves.
 */
public final class MyAccountViewModel_Factory implements b_2 {
    private final e_2 appConfigurationProvider;
    private final e_2 appPreferencesProvider;
    /**
     * Supplies a List of Client passed straight through; the element type is not checked at the
     * cast.
     */
    private final e_2 clientsProvider;
    private final e_2 crashTrackingProvider;
    private final e_2 dsClientMetadataProvider;
    private final e_2 featureFlagsProvider;
    private final e_2 getUserDataProvider;
    private final e_2 isInMaintenanceProvider;
    private final e_2 loginStatusHolderProvider;
    private final e_2 logoutUserProvider;
    private final e_2 routerProvider;
    private final e_2 trackingProvider;

    /**
     * Argument order here, in both create methods and in newInstance must stay the same. Every
     * parameter has the same provider type, so a swap would still compile and would only fail on
     * the casts in get, or silently when both lists are swapped.
     */
    public MyAccountViewModel_Factory(e_2 appConfigurationProvider, e_2 loginStatusHolderProvider, e_2 logoutUserProvider, e_2 routerProvider, e_2 trackingProvider, e_2 crashTrackingProvider, e_2 featureFlagsProvider, e_2 appPreferencesProvider, e_2 getUserDataProvider, e_2 isInMaintenanceProvider, e_2 clientsProvider, e_2 dsClientMetadataProvider) {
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

    public static MyAccountViewModel_Factory create(e_2 appConfigurationProvider, e_2 loginStatusHolderProvider, e_2 logoutUserProvider, e_2 routerProvider, e_2 trackingProvider, e_2 crashTrackingProvider, e_2 featureFlagsProvider, e_2 appPreferencesProvider, e_2 getUserDataProvider, e_2 isInMaintenanceProvider, e_2 clientsProvider, e_2 dsClientMetadataProvider) {
        return new MyAccountViewModel_Factory(appConfigurationProvider, loginStatusHolderProvider, logoutUserProvider, routerProvider, trackingProvider, crashTrackingProvider, featureFlagsProvider, appPreferencesProvider, getUserDataProvider, isInMaintenanceProvider, clientsProvider, dsClientMetadataProvider);
    }

    public static MyAccountViewModel newInstance(AppConfiguration appConfiguration, LoginStatusHolder loginStatusHolder, LogoutUser logoutUser, Router router, Tracking tracking, CrashTracking crashTracking, FeatureFlags featureFlags, AppPreferences appPreferences, GetUserData getUserData, IsInMaintenance isInMaintenance, List<Client> list, List<DSClientMetadata> metadataList) {
        return new MyAccountViewModel(appConfiguration, loginStatusHolder, logoutUser, router, tracking, crashTracking, featureFlags, appPreferences, getUserData, isInMaintenance, list, metadataList);
    }

    @Override
    public MyAccountViewModel get() {
        // Raw List casts hide the element type; if the clients and metadata providers were
        // swapped, nothing would fail here, and the wrong list would reach the view model.
        return newInstance((AppConfiguration) this.appConfigurationProvider.get(), (LoginStatusHolder) this.loginStatusHolderProvider.get(), (LogoutUser) this.logoutUserProvider.get(), (Router) this.routerProvider.get(), (Tracking) this.trackingProvider.get(), (CrashTracking) this.crashTrackingProvider.get(), (FeatureFlags) this.featureFlagsProvider.get(), (AppPreferences) this.appPreferencesProvider.get(), (GetUserData) this.getUserDataProvider.get(), (IsInMaintenance) this.isInMaintenanceProvider.get(), (List) this.clientsProvider.get(), (List) this.dsClientMetadataProvider.get());
    }

    public static MyAccountViewModel_Factory create(a_2 appConfigurationProvider, a_2 loginStatusHolderProvider, a_2 logoutUserProvider, a_2 routerProvider, a_2 trackingProvider, a_2 crashTrackingProvider, a_2 featureFlagsProvider, a_2 appPreferencesProvider, a_2 getUserDataProvider, a_2 isInMaintenanceProvider, a_2 clientsProvider, a_2 dsClientMetadataProvider) {
        return new MyAccountViewModel_Factory(o2.a_2.a(appConfigurationProvider), o2.a_2.a(loginStatusHolderProvider), o2.a_2.a(logoutUserProvider), o2.a_2.a(routerProvider), o2.a_2.a(trackingProvider), o2.a_2.a(crashTrackingProvider), o2.a_2.a(featureFlagsProvider), o2.a_2.a(appPreferencesProvider), o2.a_2.a(getUserDataProvider), o2.a_2.a(isInMaintenanceProvider), o2.a_2.a(clientsProvider), o2.a_2.a(dsClientMetadataProvider));
    }
}
