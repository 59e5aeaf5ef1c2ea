/*
 * Dagger factory that builds a ContentPageViewModel from seven providers: preferences, content
 * page updates, crash tracking, login status holder, tracking, maintenance check and router.
 * Construction only stores the providers. Each get() reads all seven and builds a fresh view model
 * through newInstance. The two create overloads differ only in whether javax.inject providers must
 * first be adapted.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage;


import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.ContentPageUpdates;
import com.galvelix.deichmannapp.maintenance.domain.IsInMaintenance;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

public final class ContentPageViewModel_Factory implements Factory<ContentPageViewModel> {

    /**
     * Fields are declared in a different order than the constructor parameters, and only the
     * parameter order matters to callers. Adding or moving a dependency must be mirrored in the
     * constructor, both create overloads, get and newInstance in that same order.
     */
    private final Provider<CrashTracking> crashTrackingProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<ContentPageUpdates> contentPageUpdatesProvider;
    private final Provider<LoginStatusHolder> loginStatusHolderProvider;
    private final Provider<Router> routerProvider;
    private final Provider<IsInMaintenance> isInMaintenanceProvider;
    private final Provider<Tracking> trackingProvider;

    /**
     * The seven providers are stored as given with no null check, so a null provider only fails
     * once get() calls it.
     */
    public ContentPageViewModel_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<ContentPageUpdates> contentPageUpdatesProvider, Provider<CrashTracking> crashTrackingProvider, Provider<LoginStatusHolder> loginStatusHolderProvider, Provider<Tracking> trackingProvider, Provider<IsInMaintenance> isInMaintenanceProvider, Provider<Router> routerProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.contentPageUpdatesProvider = contentPageUpdatesProvider;
        this.crashTrackingProvider = crashTrackingProvider;
        this.loginStatusHolderProvider = loginStatusHolderProvider;
        this.trackingProvider = trackingProvider;
        this.isInMaintenanceProvider = isInMaintenanceProvider;
        this.routerProvider = routerProvider;
    }

    public static ContentPageViewModel_Factory create(javax.inject.Provider<AppPreferences> appPreferencesProvider, javax.inject.Provider<ContentPageUpdates> contentPageUpdatesProvider, javax.inject.Provider<CrashTracking> crashTrackingProvider, javax.inject.Provider<LoginStatusHolder> loginStatusHolderProvider, javax.inject.Provider<Tracking> trackingProvider, javax.inject.Provider<IsInMaintenance> isInMaintenanceProvider, javax.inject.Provider<Router> routerProvider) {
        // Each javax.inject provider is wrapped with Providers.asDaggerProvider, keeping the
        // argument order unchanged.
        return new ContentPageViewModel_Factory(dagger.internal.Providers.asDaggerProvider(appPreferencesProvider), dagger.internal.Providers.asDaggerProvider(contentPageUpdatesProvider), dagger.internal.Providers.asDaggerProvider(crashTrackingProvider), dagger.internal.Providers.asDaggerProvider(loginStatusHolderProvider), dagger.internal.Providers.asDaggerProvider(trackingProvider), dagger.internal.Providers.asDaggerProvider(isInMaintenanceProvider), dagger.internal.Providers.asDaggerProvider(routerProvider));
    }

    public static ContentPageViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<ContentPageUpdates> contentPageUpdatesProvider, Provider<CrashTracking> crashTrackingProvider, Provider<LoginStatusHolder> loginStatusHolderProvider, Provider<Tracking> trackingProvider, Provider<IsInMaintenance> isInMaintenanceProvider, Provider<Router> routerProvider) {
        return new ContentPageViewModel_Factory(appPreferencesProvider, contentPageUpdatesProvider, crashTrackingProvider, loginStatusHolderProvider, trackingProvider, isInMaintenanceProvider, routerProvider);
    }

    @Override
    public ContentPageViewModel get() {
        // Providers are read in parameter order, so any side effects of their get() calls happen
        // in that order. One that throws stops construction before the view model exists.
        return newInstance(this.appPreferencesProvider.get(), this.contentPageUpdatesProvider.get(), this.crashTrackingProvider.get(), this.loginStatusHolderProvider.get(), this.trackingProvider.get(), this.isInMaintenanceProvider.get(), this.routerProvider.get());
    }

    public static ContentPageViewModel newInstance(AppPreferences appPreferences, ContentPageUpdates contentPageUpdates, CrashTracking crashTracking, LoginStatusHolder loginStatusHolder, Tracking tracking, IsInMaintenance isInMaintenance, Router router) {
        // Arguments go straight to the ContentPageViewModel constructor, whose parameter order
        // must match this list.
        return new ContentPageViewModel(appPreferences, contentPageUpdates, crashTracking, loginStatusHolder, tracking, isInMaintenance, router);
    }
}
