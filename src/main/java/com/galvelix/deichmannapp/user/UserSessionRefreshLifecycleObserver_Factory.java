/*
 * Dagger factory that builds a UserSessionRefreshLifecycleObserver from eight dependencies
 * covering app start initialization, WeldeVex, tracking, cart refresh, crash tracking,
 * preferences, login status and wishlist sync. The eight providers are stored in fields in
 * constructor order; get() resolves each one once per call, casts it to the matching parameter
 * type and passes them through newInstance. Because every slot is positional and untyped,
 * reordering a field, a constructor parameter or a create argument makes a cast in get() fail with
 * ClassCastException. Each get() yields a new observer.
 */
package com.galvelix.deichmannapp.user;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Providers;

import com.galvelix.deichmannapp.cart.domain.RefreshExistingCart;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.weldevex.data.WeldeVexProvider;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.weldevex.WeldeVexTrackingProvider;
import com.galvelix.deichmannapp.user.domain.AppStartInit;
import com.galvelix.deichmannapp.wishlist.domain.SyncWishlist;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

public final class UserSessionRefreshLifecycleObserver_Factory implements Factory {
    private final dagger.internal.Provider appStartInitProvider;
    private final dagger.internal.Provider weldeVexProvider;
    /**
     * Supplies a WeldeVexTrackingProvider instance, distinct from weldeVexProvider, which supplies
     * the WeldeVexProvider.
     */
    private final dagger.internal.Provider weldeVexTrackingProvider;
    /**
     * Despite its name, it supplies the RefreshExistingCart that is passed as the fourth
     * constructor argument.
     */
    private final dagger.internal.Provider loadCartProvider;
    private final dagger.internal.Provider crashTrackingProvider;
    private final dagger.internal.Provider appPreferencesProvider;
    private final dagger.internal.Provider loginStatusHolderProvider;
    private final dagger.internal.Provider syncWishlistProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until get() runs.
     */
    public UserSessionRefreshLifecycleObserver_Factory(dagger.internal.Provider appStartInitProvider, dagger.internal.Provider weldeVexProvider, dagger.internal.Provider weldeVexTrackingProvider, dagger.internal.Provider loadCartProvider, dagger.internal.Provider crashTrackingProvider, dagger.internal.Provider appPreferencesProvider, dagger.internal.Provider loginStatusHolderProvider, dagger.internal.Provider syncWishlistProvider) {
        this.appStartInitProvider = appStartInitProvider;
        this.weldeVexProvider = weldeVexProvider;
        this.weldeVexTrackingProvider = weldeVexTrackingProvider;
        this.loadCartProvider = loadCartProvider;
        this.crashTrackingProvider = crashTrackingProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.loginStatusHolderProvider = loginStatusHolderProvider;
        this.syncWishlistProvider = syncWishlistProvider;
    }

    /**
     * Sources are wrapped one by one; their order must match the dagger.internal.Provider constructor, since the
     * position alone decides which dependency each becomes.
     */
    public static UserSessionRefreshLifecycleObserver_Factory create(Provider source, Provider source2, Provider source3, Provider source4, Provider source5, Provider source6, Provider source7, Provider source8) {
        return new UserSessionRefreshLifecycleObserver_Factory(Providers.asDaggerProvider(source), Providers.asDaggerProvider(source2), Providers.asDaggerProvider(source3), Providers.asDaggerProvider(source4), Providers.asDaggerProvider(source5), Providers.asDaggerProvider(source6), Providers.asDaggerProvider(source7), Providers.asDaggerProvider(source8));
    }

    /**
     * Takes providers that are already dagger.internal.Provider and passes them straight to the
     * constructor in the same positional order as the javax overload.
     */
    public static UserSessionRefreshLifecycleObserver_Factory create(dagger.internal.Provider appStartInitProvider, dagger.internal.Provider weldeVexProvider, dagger.internal.Provider weldeVexTrackingProvider, dagger.internal.Provider loadCartProvider, dagger.internal.Provider crashTrackingProvider, dagger.internal.Provider appPreferencesProvider, dagger.internal.Provider loginStatusHolderProvider, dagger.internal.Provider syncWishlistProvider) {
        return new UserSessionRefreshLifecycleObserver_Factory(appStartInitProvider, weldeVexProvider, weldeVexTrackingProvider, loadCartProvider, crashTrackingProvider, appPreferencesProvider, loginStatusHolderProvider, syncWishlistProvider);
    }

    /**
     * Parameter order is fixed: app start init, WeldeVex provider, WeldeVex tracking, cart
     * refresh, crash tracking, preferences, login status, wishlist sync.
     */
    public static UserSessionRefreshLifecycleObserver newInstance(AppStartInit appStartInit, WeldeVexProvider weldeVexProvider, WeldeVexTrackingProvider weldeVexTrackingProvider, RefreshExistingCart refreshExistingCart, CrashTracking crashTracking, AppPreferences appPreferences, LoginStatusHolder loginStatusHolder, SyncWishlist syncWishlist) {
        // A plain constructor call with no caching; it can be called directly with ready values,
        // bypassing the providers.
        return new UserSessionRefreshLifecycleObserver(appStartInit, weldeVexProvider, weldeVexTrackingProvider, refreshExistingCart, crashTracking, appPreferences, loginStatusHolder, syncWishlist);
    }

    @Override
    public UserSessionRefreshLifecycleObserver get() {
        // All eight providers are queried on every call, in field order from app start init to
        // wishlist sync, so each observer gets whatever instances their scopes return at that
        // moment; a provider that throws stops construction before any observer exists.
        return newInstance((AppStartInit) this.appStartInitProvider.get(), (WeldeVexProvider) this.weldeVexProvider.get(), (WeldeVexTrackingProvider) this.weldeVexTrackingProvider.get(), (RefreshExistingCart) this.loadCartProvider.get(), (CrashTracking) this.crashTrackingProvider.get(), (AppPreferences) this.appPreferencesProvider.get(), (LoginStatusHolder) this.loginStatusHolderProvider.get(), (SyncWishlist) this.syncWishlistProvider.get());
    }
}
